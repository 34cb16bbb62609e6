/*
 * Defines a uranium ore block that drops ItemInit.DUST_URANIUM rather than itself. The drop count
 * is 1 to 3 plus a fortune bonus, and experience is granted whenever the dropped item differs from
 * this block's item. func_180643_i and func_185473_a both build stacks of BlockInit.ORE_URANIUM,
 * so those paths give the ore block instead of dust. The constructor sets pickaxe harvest level 3
 * and hardness 3.
 */
package norrorel.explosivesmod.objects.blocks.misc;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.objects.blocks.BlockOreGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockOre;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockOreUranium extends BlockOreGhostsExplosives
{

	public BlockOreUranium(String name, ConfigBlockOre config) 
	{
		super(name, config);
		setHarvestLevel("pickaxe",3);
		func_149711_c(3F);// Hardness
		
	}
	  
	 public Item func_180660_a(IBlockState state, Random rand, int fortune) 
	 {
	      return ItemInit.DUST_URANIUM;
	 }
	 
	 public int func_149679_a(int fortune, Random random) 
	 {
	     // Fortune adds 0 to fortune extra items. At fortune 3 the total is 1 to 6. Fortune below
	     // 0 makes nextInt throw.
	     return this.func_149745_a(random) + random.nextInt(fortune + 1);
	 }

   public int func_149745_a(Random random) 
   {
       // nextInt(3) yields 0 to 2, so the base count is 1 to 3.
       return 1 + random.nextInt(3);
   }

   
   @Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) 
	{
		// Only delegates to the superclass and adds no behaviour.
		super.func_180653_a(worldIn, pos, state, chance, fortune);
	}
	
	
	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) 
	{
		   // func_180660_a always returns DUST_URANIUM here. Experience is therefore 1 +
		   // nextInt(5), from 1 to 5, unless that item equals this block's own item, which gives
		   // 0.
		   if (this.func_180660_a(state, RANDOM, fortune) != Item.func_150898_a(this)) 
		   {
		      return 1 + RANDOM.nextInt(5);
		   }
		 
		   return 0;
   }
	
	protected ItemStack func_180643_i(IBlockState state) 
	{
       return new ItemStack(BlockInit.ORE_URANIUM);
	}
	
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
	  // The stack holds one ORE_URANIUM item whose third argument comes from func_180651_a of the
	  // state.
	  return new ItemStack(Item.func_150898_a(BlockInit.ORE_URANIUM), 1, this.func_180651_a(state));
	}

}
