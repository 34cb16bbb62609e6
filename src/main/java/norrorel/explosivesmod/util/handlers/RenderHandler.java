/*
 * Client-side setup of render factories for the mod's primed TNT entities. registerEntityRenders
 * makes one RenderingRegistry call for each entity class, fifteen in all. Each call pairs the
 * class with a new RenderFactoryBase built from the BlockInit block whose name matches it, so
 * EntityTNTx1_2Primed gets TNT_X1_2. It uses the Forge client registry, so it belongs in
 * client-only startup code and must run before these entities are rendered.
 */
package norrorel.explosivesmod.util.handlers;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.entities.EntityArrowSpiralTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntityArrowTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntityCompactTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntityFlamingTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntityFlatteningTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntityFreezingTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntityHomingTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntityLightningTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntityMultiplyingTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntityNuclearTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntitySpiralTNTPrimed;
import norrorel.explosivesmod.objects.entities.EntityTNTx1000Primed;
import norrorel.explosivesmod.objects.entities.EntityTNTx100Primed;
import norrorel.explosivesmod.objects.entities.EntityTNTx10Primed;
import norrorel.explosivesmod.objects.entities.EntityTNTx1_2Primed;
import norrorel.explosivesmod.objects.entities.render.RenderFactoryBase;

import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderHandler {
	/**
	 * Static and stateless, each call builds fresh factory objects; a primed entity class missing
	 * from this list gets no factory from it.
	 */
	public static void registerEntityRenders() {
		
        // Only the block changes from line to line; on each line the entity class and the
        // factory's type argument name the same type.
        RenderingRegistry.registerEntityRenderingHandler(EntityTNTx1_2Primed.class, new RenderFactoryBase<EntityTNTx1_2Primed>(BlockInit.TNT_X1_2));

        // The numbered tiers each pair with the block of the same multiplier, from TNT_X10 up to
        // TNT_X1000.
        RenderingRegistry.registerEntityRenderingHandler(EntityTNTx10Primed.class, new RenderFactoryBase<EntityTNTx10Primed>(BlockInit.TNT_X10));

        RenderingRegistry.registerEntityRenderingHandler(EntityTNTx100Primed.class, new RenderFactoryBase<EntityTNTx100Primed>(BlockInit.TNT_X100));

        RenderingRegistry.registerEntityRenderingHandler(EntityTNTx1000Primed.class, new RenderFactoryBase<EntityTNTx1000Primed>(BlockInit.TNT_X1000));

        RenderingRegistry.registerEntityRenderingHandler(EntityNuclearTNTPrimed.class, new RenderFactoryBase<EntityNuclearTNTPrimed>(BlockInit.TNT_NUCLEAR));

        RenderingRegistry.registerEntityRenderingHandler(EntityCompactTNTPrimed.class, new RenderFactoryBase<EntityCompactTNTPrimed>(BlockInit.TNT_COMPACT));

        RenderingRegistry.registerEntityRenderingHandler(EntityMultiplyingTNTPrimed.class, new RenderFactoryBase<EntityMultiplyingTNTPrimed>(BlockInit.TNT_MULTIPLYING));

        // The spiral and arrow-spiral entities are separate classes, so each has its own
        // registration and its own block.
        RenderingRegistry.registerEntityRenderingHandler(EntitySpiralTNTPrimed.class, new RenderFactoryBase<EntitySpiralTNTPrimed>(BlockInit.TNT_SPIRAL));

        RenderingRegistry.registerEntityRenderingHandler(EntityHomingTNTPrimed.class, new RenderFactoryBase<EntityHomingTNTPrimed>(BlockInit.TNT_HOMING));

        RenderingRegistry.registerEntityRenderingHandler(EntityFlatteningTNTPrimed.class, new RenderFactoryBase<EntityFlatteningTNTPrimed>(BlockInit.TNT_FLATTENING));

        RenderingRegistry.registerEntityRenderingHandler(EntityFlamingTNTPrimed.class, new RenderFactoryBase<EntityFlamingTNTPrimed>(BlockInit.TNT_FLAMING));

        RenderingRegistry.registerEntityRenderingHandler(EntityFreezingTNTPrimed.class, new RenderFactoryBase<EntityFreezingTNTPrimed>(BlockInit.TNT_FREEZING));

        RenderingRegistry.registerEntityRenderingHandler(EntityArrowTNTPrimed.class, new RenderFactoryBase<EntityArrowTNTPrimed>(BlockInit.TNT_ARROW));

        RenderingRegistry.registerEntityRenderingHandler(EntityArrowSpiralTNTPrimed.class, new RenderFactoryBase<EntityArrowSpiralTNTPrimed>(BlockInit.TNT_ARROW_SPIRAL));

        // This is the last registration; a new primed TNT entity needs its own line here with its
        // matching BlockInit block.
        RenderingRegistry.registerEntityRenderingHandler(EntityLightningTNTPrimed.class, new RenderFactoryBase<EntityLightningTNTPrimed>(BlockInit.TNT_LIGHTNING));

    }

}
