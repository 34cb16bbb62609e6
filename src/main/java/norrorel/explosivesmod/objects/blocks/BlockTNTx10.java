/*
 * Defines the x10 TNT block, which turns each ignition into an EntityTNTx10Primed. When an
 * explosion destroys the block, func_180652_a creates the entity with a randomly shortened fuse.
 * explode builds one from the block state and keeps the entity's own fuse unless a non-negative
 * fuseLength is passed. getEntityTNT gives BlockTNTBase a way to construct the same type. Four
 * TNT_X10 flags in GhostsExplosives control the ignition sources, and only the explosion flag is
 * read inside this class.
 */
package norrorel.explosivesmod.objects.blocks;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.base.BlockTNTBase;
import norrorel.explosivesmod.objects.entities.EntityTNTx10Primed;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockTNTx10 extends BlockTNTBase
{
	
	public BlockTNTx10(String name) 
	{
		super(name);
	}

	
	
	
	//Ignited By Explosion
	
	@Override
	public void func_180652_a(World world, BlockPos pos, Explosion explosion) 
	{
        // The whole body is skipped unless the explosion flag is true and world.field_72995_K is
        // false.
        if (this.isActivatedByExplosions() && !world.field_72995_K)
        {
        	// Adding 0.5 to the first and third block coordinates centres the entity; the second
        	// coordinate stays as given. The igniter is the explosion's func_94613_c result.
        	EntityTNTx10Primed entitytntprimed = new EntityTNTx10Primed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, explosion.func_94613_c());
            // Fuse becomes fuse/8 + nextInt(fuse/4), using integer division. A fuse of 80 gives 10
            // + nextInt(20), so 10 to 29. A fuse below 4 makes the bound 0, and nextInt throws.
            entitytntprimed.setFuse((short)(world.field_73012_v.nextInt(entitytntprimed.getFuse() / 4) + entitytntprimed.getFuse() / 8));
            world.func_72838_d(entitytntprimed);
        }
    }
	
	
		
	/*Get Entity Method*/
		
	   @Override
       public EntityTNTPrimedBase getEntityTNT(World world, double x, double y, double z, EntityLivingBase igniter)
       {
               // Constructs the entity only; adding it to the world is left to the caller.
               return new EntityTNTx10Primed(world, x, y, z, igniter);
       }
	
	   
	   
	   
	   
	    /*Explode Method*/
	    
		@Override
		public void explode(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter, int fuseLength)
		{
			// Acts only when world.field_72995_K is false and the state's field_176246_a property
			// is true.
			if (!world.field_72995_K && ((Boolean)state.func_177229_b(field_176246_a)).booleanValue())
			{
				EntityTNTx10Primed entitytntprimed = new EntityTNTx10Primed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
		
				// A negative fuseLength keeps the entity's default fuse. Values over 32767 wrap in
				// the short cast.
				if (fuseLength > -1) entitytntprimed.setFuse((short) fuseLength);
		
				world.func_72838_d(entitytntprimed);
				// Played after the entity is added, at the entity's position rather than the
				// block's, in the BLOCKS category with both floats at 1.0.
				world.func_184148_a((EntityPlayer)null, entitytntprimed.field_70165_t, entitytntprimed.field_70163_u, entitytntprimed.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
			  
			}
		}
		

	
	/**
	 * These four methods return GhostsExplosives flags read on each call, so the block follows
	 * their current values.
	 */
	@Override
	public boolean isActivatedByFlintAndSteel() 
	 {
	     return GhostsExplosives.TNT_X10_FLINT_AND_STEEL;
	 }
 @Override
 public boolean isActivatedByRedstone() 
 {
     return GhostsExplosives.TNT_X10_REDSTONE;
 }
 @Override
 public boolean isActivatedByExplosions() 
 {
     return GhostsExplosives.TNT_X10_EXPLOSIONS;
 }
	@Override
	public boolean isActivatedByBurningArrows() 
	 {
	     return GhostsExplosives.TNT_X10_ARROWS;
	 }
}
