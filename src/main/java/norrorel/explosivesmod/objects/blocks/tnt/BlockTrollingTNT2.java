/*
 * Makes a TNT block that does not explode itself when func_176206_d runs. Instead, each neighbour
 * in EnumFacing.field_82609_l whose state reports false from func_185913_b is set to the default
 * state of TNT_TROLLING_MK3.
 */
package norrorel.explosivesmod.objects.blocks.tnt;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTrollingTNT2 <TNTEntity extends EntityTNTGhostsExplosives> extends BlockTNTGhostsExplosives<TNTEntity> {
	public static final PropertyBool EXPLODE = PropertyBool.func_177716_a("explode");

	public BlockTrollingTNT2(String name, Class<? extends EntityTNTGhostsExplosives> entityTNTClass, ConfigBlockTNT config) {
		super(name, entityTNTClass, config);
	}

	@Override
	public void func_176206_d(World world, BlockPos pos, IBlockState state) {
		for (EnumFacing enumfacing : EnumFacing.field_82609_l) {
			if (!world.func_180495_p(pos.func_177972_a(enumfacing)).func_185913_b()) {
				// Neighbours for which func_185913_b is true are left as they are, so the Mk3
				// block appears only at the other positions.
				world.func_175656_a(pos.func_177972_a(enumfacing), BlockInit.TNT_TROLLING_MK3.func_176223_P());
			}
		}
	}
}
