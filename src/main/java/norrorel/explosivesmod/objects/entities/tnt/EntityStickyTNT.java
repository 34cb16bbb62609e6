/*
 * TNT entity that replaces the inherited per-tick movement. It stops dead whenever a horizontal
 * neighbour shows a solid face toward it, so it clings to walls until it goes off. Otherwise it
 * moves like plain TNT: gravity, a move step, damping and a bounce on landing. Fuse comes from
 * GhostsExplosives.CONFIG_TNT_STICKY.
 */
package norrorel.explosivesmod.objects.entities.tnt;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class EntityStickyTNT extends EntityTNTGhostsExplosives
{
	public static DataParameter<Integer> FUSE = EntityDataManager.func_187226_a(EntityStickyTNT.class, DataSerializers.field_187192_b);

	public EntityStickyTNT(World worldIn)
	{
		super(worldIn);
	}

	public EntityStickyTNT(World world, double x, double y, double z, EntityLivingBase placedBy, BlockTNTGhostsExplosives tntBlock)
	{
		super(world, x, y, z, placedBy, tntBlock);
	}

	@Override
	public void func_70088_a()
	{
		field_70180_af.func_187214_a(FUSE, getConfig().FUSE);
    }
    
	@Override
	public DataParameter<Integer> getFuseDataParameter()
	{
		return FUSE;
	}

	@Override
    protected void setMotion()
    {
        // The current coordinates are copied into field_70169_q, field_70167_r and field_70166_s
        // before any motion is applied.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;

		if(!func_189652_ae()) // Apply gravity unless it is disabled
	        field_70181_x -= 0.03999999910593033D;
        
		// Stick in place when touching the solid side of a horizontal neighbour
		if(field_70170_p.isSideSolid(func_180425_c().func_177978_c(), EnumFacing.SOUTH) || field_70170_p.isSideSolid(func_180425_c().func_177968_d(), EnumFacing.NORTH) || field_70170_p.isSideSolid(func_180425_c().func_177974_f(), EnumFacing.WEST) || field_70170_p.isSideSolid(func_180425_c().func_177976_e(), EnumFacing.EAST))
        {
	        // All three motion values are zeroed after gravity was added, so a stuck entity does
	        // not sink. The test runs on every call, so the entity falls again once no neighbour
	        // face is solid.
	        field_70159_w = 0D;
	        field_70181_x = 0D;
	        field_70179_y = 0D;
        }

        this.func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        // Damping of about 0.98 per call: a motion of 1.0 becomes 0.98, then about 0.96.
        field_70159_w *= 0.9800000190734863D;
        field_70181_x *= 0.9800000190734863D;
        field_70179_y *= 0.9800000190734863D;

        if (field_70122_E)
        {
            // When field_70122_E is set, horizontal motion drops to 70 percent and field_70181_x
            // is reversed at half size; for example, -0.4 becomes 0.2.
            field_70159_w *= 0.699999988079071D;
            field_70179_y *= 0.699999988079071D;
            field_70181_x *= -0.5D;
        }
    }
    
	@Override
	public ConfigBlockTNT getConfig()
	{
		return GhostsExplosives.CONFIG_TNT_STICKY;
	}
}
