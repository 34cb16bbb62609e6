/*
 * Forge listeners, put on the event bus by the class annotation, turn dropped stacks of
 * Items.field_151016_H into ItemInit.GUNPOWDER_CHARGED. Both handlers take the same path: require
 * an EntityItem with a stack, skip it if field_70128_L is set, call func_70106_y on it, then spawn
 * a new EntityItem at its coordinates holding the same count of the new item. The lightning
 * handler converts the single struck entity; the explosion handler converts each item entity
 * caught in a blast whose exploder is an EntityCreeper passing func_70830_n.
 */
package norrorel.explosivesmod.util.handlers;

import norrorel.explosivesmod.init.ItemInit;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class EntityEventHandler {
	
	// EntityStruckByLightningEvent listener
	@SubscribeEvent
	public static void onEntityStruckByLightning(EntityStruckByLightningEvent event) {
		
		Entity entity = event.getEntity();
		// The replacement goes into the world taken from the struck entity itself.
		World world = entity.field_70170_p;
	
		// entity struck by lightning, then check and handle
		if(entity instanceof EntityItem) {
			EntityItem item = (EntityItem) entity;
			ItemStack stack = item.func_92059_d();
			
			// skip missing stacks
            if (stack == null) {
                return;
            }

            // An entity with field_70128_L set gets no replacement stack.
            if (entity.field_70128_L) {
                return;
            }
			
            if(stack.func_77973_b() == Items.field_151016_H) {
            	// The count carries over, so a stack of 16 becomes one entity holding 16 charged
            	// items.
            	int stackSize = stack.func_190916_E();
            		            	
            	// recreate stack with the charged gunpowder
            	
            	// kill the original entity
            	entity.func_70106_y();
            	
            	//spawn the new one
            	world.func_72838_d(new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, new ItemStack(ItemInit.GUNPOWDER_CHARGED, stackSize))); 
            	
            }
            
                    
		}
	}
	
	// ExplosionEvent.Detonate (charged creeper explosion) listener
	@SubscribeEvent
	public static void onExplosion(ExplosionEvent.Detonate event) {
        Iterator<Entity> iterator = event.getAffectedEntities().iterator();
        // instanceof is false on null, so if func_94613_c gives no entity, the blast converts
        // nothing.
        EntityLivingBase exploder = event.getExplosion().func_94613_c();
        World world = event.getWorld();
        		
        if (exploder instanceof EntityCreeper && ((EntityCreeper) exploder).func_70830_n())
        {
        	
        	
            while (iterator.hasNext())
            {
                // Entities are only read here and are never removed from the affected list; the
                // replacement spawned below is not added to it.
                Entity entity = iterator.next();
    			                                
                if(entity instanceof EntityItem) {
                	EntityItem item = (EntityItem) entity;
        			ItemStack stack = item.func_92059_d();
        			
        			// skip missing stacks
                    if (stack == null) {
                        continue;
                    }

                    if (entity.field_70128_L) {
                        continue;
                    }
                    
        			                    	
                	if(stack.func_77973_b() == Items.field_151016_H) {
                		// This is the same conversion as the lightning handler, at the original
                		// entity's position and keeping its count.
                		int stackSize = stack.func_190916_E();
                		
                		// kill the item since it was already blown up
                		entity.func_70106_y();
                		                		                		                		                	
                    	//spawn the new one
                    	world.func_72838_d(new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, new ItemStack(ItemInit.GUNPOWDER_CHARGED, stackSize)));

                	}
        			                	                    			
            		            		
            	}
            }            
        }
    }

}
