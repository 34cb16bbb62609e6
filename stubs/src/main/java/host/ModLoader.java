// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package host;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistrySimple;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Forge's and JEI's part, for a single-player client: finds the mod on the classpath, makes it,
 * fills its instance and proxy fields, registers its event subscribers, runs its load phases and
 * registry events, bakes the models, and hands its JEI plugins recording registries.
 */
public class ModLoader {
	private static boolean loaded;
	public static final List<Object> mods = new ArrayList<>();
	public static final RecordingJei jei = new RecordingJei();

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.func_151354_b();
		List<Class<?>> classes = modClasses();
		try {
			List<Class<?>> configs = new ArrayList<>();
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Config.class))
					configs.add(c);
			ConfigManager.loadData(configs);
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					construct(c);
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null && java.util.Arrays.asList(sub.value()).contains(Side.CLIENT))
					MinecraftForge.EVENT_BUS.register(c);
			}
			fire(new FMLPreInitializationEvent());
			Loader.activeModId = modId();
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Potion.class, ForgeRegistries.POTIONS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(IRecipe.class, ForgeRegistries.RECIPES));
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			fire(new FMLInitializationEvent());
			fire(new FMLPostInitializationEvent());
			Loader.activeModId = "minecraft";
			bakeModels();
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(JEIPlugin.class)) {
					IModPlugin plugin = (IModPlugin) c.getDeclaredConstructor().newInstance();
					// Only registerCategories and register are run, in that order. JEI also calls
					// a plugin's other hooks, such as onRuntimeAvailable, and those never run
					// here.
					plugin.registerCategories(jei);
					plugin.register(jei);
				}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	private static String modId() {
		return mods.isEmpty() ? "minecraft" : mods.get(0).getClass().getAnnotation(Mod.class).modid();
	}

	private static void construct(Class<?> c) throws ReflectiveOperationException {
		Loader.activeModId = c.getAnnotation(Mod.class).modid();
		Object mod = c.getDeclaredConstructor().newInstance();
		mods.add(mod);
		for (Field f : c.getDeclaredFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(null, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
				f.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
		}
		ConfigManager.sync(Loader.activeModId, Config.Type.INSTANCE);
		Loader.activeModId = "minecraft";
	}

	private static void fire(Object event) throws ReflectiveOperationException {
		for (Object mod : mods) {
			Loader.activeModId = mod.getClass().getAnnotation(Mod.class).modid();
			for (Method m : mod.getClass().getDeclaredMethods())
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(mod, event);
		}
		Loader.activeModId = "minecraft";
	}

	/** Every block state and item gets a plain baked model, the mod may swap them, and the block renderer takes the result. */
	private static void bakeModels() {
		RegistrySimple<ModelResourceLocation, IBakedModel> models = new RegistrySimple<>();
		for (Block block : ForgeRegistries.BLOCKS)
			models.func_82595_a(new ModelResourceLocation(block.getRegistryName(), "normal"), new StandInModel());
		for (Item item : ForgeRegistries.ITEMS)
			models.func_82595_a(new ModelResourceLocation(item.getRegistryName(), "inventory"), new StandInModel());
		MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(models));
		for (Block block : ForgeRegistries.BLOCKS)
			for (IBlockState state : block.func_176194_O().func_177619_a())
				Minecraft.func_71410_x().func_175602_ab().func_175023_a().models.put(state, models.func_82594_a(new ModelResourceLocation(block.getRegistryName(), "normal")));
	}

	/** The classes on the classpath outside the stand-in and the libraries, where a mod sits. */
	private static List<Class<?>> modClasses() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<String> entries = new ArrayList<>(java.util.Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
		if (loader instanceof URLClassLoader)
			for (URL url : ((URLClassLoader) loader).getURLs())
				entries.add(path(url));
		List<Class<?>> classes = new ArrayList<>();
		String standIn = path(ModLoader.class.getProtectionDomain().getCodeSource().getLocation());
		for (String entry : new java.util.LinkedHashSet<>(entries)) {
			// Unlike Forge, which finds mods by their annotations in the mods folder and the
			// classpath, this takes every class on a classpath entry. It skips only the location
			// this class was loaded from and any path running through a .m2 folder.
			if (entry.isEmpty() || entry.equals(standIn) || entry.contains(File.separator + ".m2" + File.separator))
				continue;
			for (String name : classNames(Paths.get(entry))) {
				try {
					classes.add(Class.forName(name, false, loader));
				} catch (ClassNotFoundException | LinkageError e) {
					// not loadable here, so not part of the mod
				}
			}
		}
		return classes;
	}

	private static List<String> classNames(Path root) {
		List<String> names = new ArrayList<>();
		try {
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root)) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "")));
				}
			} else if (root.toString().endsWith(".jar") && Files.exists(root)) {
				try (JarFile jar = new JarFile(root.toFile())) {
					for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
						String n = e.nextElement().getName();
						if (n.endsWith(".class"))
							names.add(n.replace('/', '.').replaceAll("\\.class$", ""));
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + root, e);
		}
		return names;
	}

	private static String path(URL url) {
		try {
			return Paths.get(url.toURI()).toString();
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
