/*
 * On use, sets off each TileEntityC4 in the world whose getPlacerUUID string equals the user's
 * UUID string. Range is limited by config.MAX_DISTANCE unless that value is negative. Charges are
 * gathered in one pass over field_147482_g. A second pass then clears each charge's block and
 * calls explode on it.
 */
package norrorel.explosivesmod.objects.items;

import com.google.common.collect.Lists;

import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityC4;
import norrorel.explosivesmod.util.config.ConfigBlockC4;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemC4Detonator extends ItemGhostsExplosives {

    public ConfigBlockC4 config;

    public ItemC4Detonator(String name, ConfigBlockC4 config) {
        super(name);
        this.config = config;
    }
	
	@Override
    public ActionResult<ItemStack> func_77659_a (World worldIn, EntityPlayer playerIn, EnumHand handIn) {
    	
    	List<TileEntityC4> chargesInRange = Lists.newArrayList();
        for (TileEntity tileEntity : worldIn.field_147482_g) {
        	
        	if (tileEntity != null) {
            	if (tileEntity instanceof TileEntityC4) {
            		if (playerIn.func_110124_au().toString().equals(((TileEntityC4) tileEntity).getPlacerUUID())) {
        				// Any value of -1 or below turns the range limit off. Squared distance is
        				// compared with MAX_DISTANCE squared, so 16 (limit 256) keeps a charge at
        				// offset (10, 0, 12), which gives 244, but skips one at (12, 0, 12), which
        				// gives 288.
        				if (config.MAX_DISTANCE > -1 ) {
        					if (playerIn.func_180425_c().func_177951_i(tileEntity.func_174877_v())  > config.MAX_DISTANCE * config.MAX_DISTANCE) {
        						continue;
        					}
        					
        				}
        				
        				chargesInRange.add((TileEntityC4) tileEntity);
        			}
                }
            }
        }

        for (TileEntityC4 tileEntity : chargesInRange) {
        	if (tileEntity != null) {
        		worldIn.func_175698_g(tileEntity.func_174877_v());
        		tileEntity.explode(worldIn, playerIn);
        	}
        }
    	
        // This runs whether or not any charge matched, and the result is whatever the superclass
        // returns.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
	
	public final ConfigBlockC4 getConfig() {
		return config;
	}
	
	/**
	 * func_77659_a reads config on each call, so a replacement takes effect from the next use.
	 */
	public final void updateConfig(ConfigBlockC4 config) {
		this.config = config;
	}
}
