// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package host;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Loads the mod as Forge does, then in a small world with a stone floor a player lights one TNT
 * block of the mod with flint and steel. The world ticks until no primed TNT of the mod is left,
 * and the changed blocks and the entities present are printed.
 *
 * Usage: Example [registry name of the TNT block, default tnt_x10]
 */
public class Example {
	public static final int FLOOR_TOP = 9;

	public static void main(String[] args) {
		ModLoader.load();
		String name = args.length > 0 ? args[0] : "tnt_x10";
		Block tnt = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ghostsexplosives", name));
		if (tnt == null) {
			System.err.println("No block ghostsexplosives:" + name);
			System.exit(2);
		}

		WorldServer world = newWorld();
		stoneFloor(world, 16);
		Map<BlockPos, IBlockState> before = new TreeMap<>(world.getSetBlocks());

		BlockPos pos = new BlockPos(0, FLOOR_TOP + 1, 0);
		world.func_175656_a(pos, tnt.func_176223_P());
		before.put(pos, world.func_180495_p(pos));
		EntityPlayer player = newPlayer(world, "Player", 0.5D, FLOOR_TOP + 1, 30.5D);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151033_d));
		System.out.println("A player lights " + tnt.getRegistryName() + " at " + pos + " with flint and steel.");
		interact(world, player).func_187251_a(player, world, player.func_184586_b(EnumHand.MAIN_HAND), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);

		int ticks = tickUntilNoPrimedTNT(world, 20000);
		System.out.println("Ticks until no primed TNT was left: " + ticks);

		Map<String, Integer> changes = new TreeMap<>();
		int changed = 0;
		for (BlockPos p : union(before, world.getSetBlocks())) {
			IBlockState was = before.getOrDefault(p, Blocks.field_150350_a.func_176223_P()), now = world.func_180495_p(p);
			if (was != now) {
				changed++;
				changes.merge(was.func_177230_c().getRegistryName() + " -> " + now.func_177230_c().getRegistryName(), 1, Integer::sum);
			}
		}
		System.out.println("Blocks changed: " + changed);
		changes.forEach((k, v) -> System.out.println("  " + k + ": " + v));
		int deepest = FLOOR_TOP + 1;
		for (int y = FLOOR_TOP; y >= 0; y--)
			if (world.func_175623_d(new BlockPos(0, y, 0)))
				deepest = y;
		System.out.println("Crater below the TNT reaches down to y=" + deepest + " (floor top y=" + FLOOR_TOP + ")");

		Map<String, Integer> entities = new TreeMap<>();
		for (Entity e : world.field_72996_f)
			entities.merge(e.getClass().getSimpleName(), 1, Integer::sum);
		System.out.println("Entities present: " + entities);
		System.out.println("Sounds played: " + world.playedSounds.size() + (world.playedSounds.isEmpty() ? "" : ", first: " + world.playedSounds.get(0)));
		System.out.println("Particles spawned: " + world.spawnedParticles);
	}

	/** The server world of dimension 0, and the client's copy of it in Minecraft. */
	public static WorldServer newWorld() {
		WorldServer world = new WorldServer(new MinecraftServer(), 0);
		DimensionManager.setWorld(0, world, world.func_73046_m());
		Minecraft.func_71410_x().field_71441_e = new WorldClient(0);
		return world;
	}

	/** Stone from y=0 to FLOOR_TOP, radius blocks around the origin in x and z. */
	public static void stoneFloor(World world, int radius) {
		for (int x = -radius; x <= radius; x++)
			for (int z = -radius; z <= radius; z++)
				for (int y = 0; y <= FLOOR_TOP; y++)
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P(), 2);
	}

	public static EntityPlayer newPlayer(World world, String name, double x, double y, double z) {
		EntityPlayer player = new EntityPlayer(world, name);
		player.func_70012_b(x, y, z, 180.0F, 0.0F);
		world.func_72838_d(player);
		return player;
	}

	public static PlayerInteractionManager interact(World world, EntityPlayer player) {
		PlayerInteractionManager manager = new PlayerInteractionManager(world);
		manager.field_73090_b = player;
		return manager;
	}

	/** Ticks the world until no primed TNT of the mod is left, at most the given ticks; returns the ticks run. */
	public static int tickUntilNoPrimedTNT(World world, int maxTicks) {
		int ticks = 0;
		while (ticks < maxTicks && hasPrimedTNT(world)) {
			world.func_72939_s();
			ticks++;
		}
		return ticks;
	}

	/** Primed TNT: the game's own, or an entity a mod registered (the mod registers only its primed TNT). */
	private static boolean hasPrimedTNT(World world) {
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityTNTPrimed || EntityRegistry.instance().lookupModSpawn(e.getClass(), false) != null)
				return true;
		return false;
	}

	private static Iterable<BlockPos> union(Map<BlockPos, IBlockState> a, Map<BlockPos, IBlockState> b) {
		java.util.Set<BlockPos> all = new java.util.HashSet<>(a.keySet());
		all.addAll(b.keySet());
		return all;
	}
}
