// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.common.config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the @Config classes the loader found. The game keeps no file here, so a sync brings the
 * values in the fields within their @RangeInt bounds, which is what it does to values read from a file.
 */
public class ConfigManager {
	private static final List<Class<?>> CONFIGS = new ArrayList<>();

	public static void loadData(List<Class<?>> configClasses) {
		CONFIGS.addAll(configClasses);
	}

	public static void sync(String modid, Config.Type type) {
		for (Class<?> clazz : CONFIGS)
			if (clazz.getAnnotation(Config.class).modid().equals(modid) && clazz.getAnnotation(Config.class).type() == type)
				sync(clazz, null);
	}

	private static void sync(Class<?> clazz, Object instance) {
		for (Field f : clazz.getDeclaredFields()) {
			if (f.isAnnotationPresent(Config.Ignore.class) || !Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers()) == (instance != null) || f.isSynthetic())
				continue;
			try {
				Object value = f.get(instance);
				Config.RangeInt range = f.getAnnotation(Config.RangeInt.class);
				if (range != null && f.getType() == int.class)
					f.setInt(instance, Math.max(range.min(), Math.min(range.max(), f.getInt(instance))));
				else if (value != null && !f.getType().isPrimitive() && f.getType().getName().startsWith(clazz.getName()))
					sync(value.getClass(), value);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
