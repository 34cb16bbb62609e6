package norrorel.explosivesmod.world.gen;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.blocks.BlockOreGhostsExplosives;

import java.util.Random;

import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Places the mod's ores in stone. Each ore's config gives the blocks per vein, the number of veins
 * tried per chunk, and the lowest and highest y a vein may start at.
 */
public class WorldGenOres implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		generateOre(BlockInit.ORE_SULFUR, world, random, chunkX, chunkZ);
		generateOre(BlockInit.ORE_POTASSIUM, world, random, chunkX, chunkZ);
		generateOre(BlockInit.ORE_URANIUM, world, random, chunkX, chunkZ);
	}

	/**
	 * CHANCE is the number of veins tried per chunk, not a probability. Zero or less tries none.
	 */
	private void generateOre(BlockOreGhostsExplosives ore, World world, Random random, int chunkX, int chunkZ) {
		// One generator per ore per chunk, reused for every attempt below.
		WorldGenMinable vein = new WorldGenMinable(ore.func_176223_P(), ore.getConfig().VEIN_SIZE, BlockMatcher.func_177642_a(Blocks.field_150348_b));
		// Both ends count: MIN_HEIGHT 5 and MAX_HEIGHT 20 give 16 heights, 5 to 20. This needs
		// MAX_HEIGHT >= MIN_HEIGHT, since nextInt takes only a positive bound.
		int heightRange = ore.getConfig().MAX_HEIGHT - ore.getConfig().MIN_HEIGHT + 1;

		for (int i = 0; i < ore.getConfig().CHANCE; i++) {
			// x and z stay inside the chunk: chunkX -2 gives x from -32 to -17.
			BlockPos pos = new BlockPos(chunkX * 16 + random.nextInt(16), ore.getConfig().MIN_HEIGHT + random.nextInt(heightRange), chunkZ * 16 + random.nextInt(16));
			vein.func_180709_b(world, random, pos);
		}
	}
}
