package norrorel.explosivesmod.objects.blocks.misc;

import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.objects.blocks.BlockOreGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockOre;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

/**
 * Potassium nitrate ore drops potassium nitrate dust rather than itself.
 */
public class BlockOrePotassium extends BlockOreGhostsExplosives
{

	public BlockOrePotassium(String name, ConfigBlockOre config) 
	{
		super(name, config);
	}

	/**
	 * Every state and fortune level drops the dust; the arguments are not read.
	 */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) 
	{
		return ItemInit.DUST_POTASSIUM_NITRATE;
	}

	/**
	 * Fortune below 0 makes nextInt throw. At fortune 3 the count is 1 to 5.
	 */
	public int func_149679_a(int fortune, Random random) 
	{
		// The base drop is 1 or 2 items, and fortune adds 0 to fortune more.
		return 1 + random.nextInt(2) + random.nextInt(fortune + 1);
	}
}
