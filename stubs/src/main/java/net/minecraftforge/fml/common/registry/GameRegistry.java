// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
	private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();
	private static final List<Integer> weights = new ArrayList<>();

	public static void registerTileEntity(Class<? extends TileEntity> clazz, ResourceLocation key) {
		if (TileEntity.func_190559_a(clazz) != null)
			throw new IllegalArgumentException("Tile entity " + clazz + " is registered twice");
		TileEntity.func_190560_a(key.toString(), clazz);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
		worldGenerators.add(generator);
		weights.add(modGenerationWeight);
	}

	/** Runs every registered generator on one chunk, lightest weight first, each with a random seeded by the chunk. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		List<Integer> order = new ArrayList<>();
		for (int i = 0; i < worldGenerators.size(); i++)
			order.add(i);
		order.sort(Comparator.comparing(weights::get));
		// Unlike Forge, which mixes in the world seed, this seed depends only on the chunk, so
		// every world gets the same random numbers for a given chunk.
		long seed = chunkX * 341873128712L + chunkZ * 132897987541L;
		for (int i : order)
			worldGenerators.get(i).generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
	}
}
