/*
 * Registers the mod's TNT entities with Forge and, on the client, ties each one to a render
 * factory. registerTNTEntity hands out entity IDs from a shared counter, so the ID an entity gets
 * depends on the order in which callers register them. registerTNTRenders maps each TNT entity
 * class to a RenderFactoryTNT built from the matching block constant in BlockInit. The render
 * method uses Forge's client-only rendering registry, so it belongs on the client side, while
 * entity registration does not touch client classes.
 */
package norrorel.explosivesmod.init;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.Reference;
import norrorel.explosivesmod.objects.entities.render.RenderFactoryTNT;
import norrorel.explosivesmod.objects.entities.tnt.Entity50_50TNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityArrowSpiralTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityArrowTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityBouncyTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityCompactTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityDrillingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityDryingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityFertilizingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityFlamingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityFlatteningTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityFreezingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityHomingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityLavaOceanTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityLeKoopaTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityLightningTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityMiningTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityMultiplyingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityNuclearTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityOceanTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityPaintingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityShelterTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntitySpiralTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityStickyTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx10;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx100;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx1000;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx1_2;
import norrorel.explosivesmod.objects.entities.tnt.EntityTrollingTNTMk1;
import norrorel.explosivesmod.objects.entities.tnt.EntityTrollingTNTMk2;
import norrorel.explosivesmod.objects.entities.tnt.EntityTrollingTNTMk3;
import norrorel.explosivesmod.objects.entities.tnt.EntityTunnelingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityWingedTNT;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Never instantiated for its work; its only state is the static ID counter shared by every
 * registerTNTEntity call.
 */
public class EntityInit
{
	/**
	 * Next ID that registerTNTEntity will use, advanced by one per call. IDs start at 130, so the
	 * first registered entity gets 130, the second 131, the third 132 and so on. The field is
	 * public and mutable, so any code that writes to it shifts the ID of every entity registered
	 * afterwards.
	 */
	public static int nextEntityId = 130;
	
	/**
	 * Registers one entity class under the given name, which serves both as the path of its
	 * registry name in the mod's namespace and as its plain entity name. The ID depends only on
	 * call order, so inserting, removing or reordering calls changes the ID of every entity
	 * registered after that point.
	 */
	public static void registerTNTEntity(String name, Class<? extends Entity> entity)
	{
		// The post-increment gives this call the current counter value and leaves the next one for
		// the following call. The trailing arguments give a tracking range of 256 blocks, a
		// position update every tick and velocity updates enabled, with GhostsExplosives.instance
		// as the owning mod.
		EntityRegistry.registerModEntity(new ResourceLocation(Reference.MODID, name), entity, name, nextEntityId++, GhostsExplosives.instance, 256, 1, true);
	}
	
	/**
	 * Each call pairs an entity class with a RenderFactoryTNT of the same type, constructed with
	 * that TNT's block from BlockInit, so the entity is drawn using that block. The BlockInit
	 * constants must already hold their blocks when this runs, since each factory is built from
	 * the value read here.
	 */
	public static void registerTNTRenders()
	{
		// Order in this list has no effect on entity IDs, which come only from registerTNTEntity;
		// each line just attaches a renderer to one class.
		RenderingRegistry.registerEntityRenderingHandler(EntityTNTx1_2.class, new RenderFactoryTNT<EntityTNTx1_2>(BlockInit.TNT_X1_2));
		RenderingRegistry.registerEntityRenderingHandler(EntityTNTx10.class, new RenderFactoryTNT<EntityTNTx10>(BlockInit.TNT_X10));
		RenderingRegistry.registerEntityRenderingHandler(EntityTNTx100.class, new RenderFactoryTNT<EntityTNTx100>(BlockInit.TNT_X100));
		RenderingRegistry.registerEntityRenderingHandler(EntityTNTx1000.class, new RenderFactoryTNT<EntityTNTx1000>(BlockInit.TNT_X1000));
		RenderingRegistry.registerEntityRenderingHandler(EntityNuclearTNT.class, new RenderFactoryTNT<EntityNuclearTNT>(BlockInit.TNT_NUCLEAR));
		RenderingRegistry.registerEntityRenderingHandler(EntityCompactTNT.class, new RenderFactoryTNT<EntityCompactTNT>(BlockInit.TNT_COMPACT));
		RenderingRegistry.registerEntityRenderingHandler(EntityMultiplyingTNT.class, new RenderFactoryTNT<EntityMultiplyingTNT>(BlockInit.TNT_MULTIPLYING));
		RenderingRegistry.registerEntityRenderingHandler(EntitySpiralTNT.class, new RenderFactoryTNT<EntitySpiralTNT>(BlockInit.TNT_SPIRAL));
		RenderingRegistry.registerEntityRenderingHandler(EntityHomingTNT.class, new RenderFactoryTNT<EntityHomingTNT>(BlockInit.TNT_HOMING));
		RenderingRegistry.registerEntityRenderingHandler(EntityFlatteningTNT.class, new RenderFactoryTNT<EntityFlatteningTNT>(BlockInit.TNT_FLATTENING));
		RenderingRegistry.registerEntityRenderingHandler(EntityDrillingTNT.class, new RenderFactoryTNT<EntityDrillingTNT>(BlockInit.TNT_DRILLING));
		RenderingRegistry.registerEntityRenderingHandler(EntityTunnelingTNT.class, new RenderFactoryTNT<EntityTunnelingTNT>(BlockInit.TNT_TUNNELING));
		RenderingRegistry.registerEntityRenderingHandler(EntityMiningTNT.class, new RenderFactoryTNT<EntityMiningTNT>(BlockInit.TNT_MINING));
		RenderingRegistry.registerEntityRenderingHandler(EntityShelterTNT.class, new RenderFactoryTNT<EntityShelterTNT>(BlockInit.TNT_SHELTER));
		RenderingRegistry.registerEntityRenderingHandler(EntityFlamingTNT.class, new RenderFactoryTNT<EntityFlamingTNT>(BlockInit.TNT_FLAMING));
		RenderingRegistry.registerEntityRenderingHandler(EntityFreezingTNT.class, new RenderFactoryTNT<EntityFreezingTNT>(BlockInit.TNT_FREEZING));
		RenderingRegistry.registerEntityRenderingHandler(EntityDryingTNT.class, new RenderFactoryTNT<EntityDryingTNT>(BlockInit.TNT_DRYING));
		RenderingRegistry.registerEntityRenderingHandler(EntityPaintingTNT.class, new RenderFactoryTNT<EntityPaintingTNT>(BlockInit.TNT_PAINTING));
		RenderingRegistry.registerEntityRenderingHandler(EntityFertilizingTNT.class, new RenderFactoryTNT<EntityFertilizingTNT>(BlockInit.TNT_FERTILIZING));
		RenderingRegistry.registerEntityRenderingHandler(EntityOceanTNT.class, new RenderFactoryTNT<EntityOceanTNT>(BlockInit.TNT_OCEAN));
		RenderingRegistry.registerEntityRenderingHandler(EntityLavaOceanTNT.class, new RenderFactoryTNT<EntityLavaOceanTNT>(BlockInit.TNT_LAVA_OCEAN));
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowTNT.class, new RenderFactoryTNT<EntityArrowTNT>(BlockInit.TNT_ARROW));
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowSpiralTNT.class, new RenderFactoryTNT<EntityArrowSpiralTNT>(BlockInit.TNT_ARROW_SPIRAL));
		RenderingRegistry.registerEntityRenderingHandler(EntityLightningTNT.class, new RenderFactoryTNT<EntityLightningTNT>(BlockInit.TNT_LIGHTNING));
		RenderingRegistry.registerEntityRenderingHandler(EntityTrollingTNTMk1.class, new RenderFactoryTNT<EntityTrollingTNTMk1>(BlockInit.TNT_TROLLING_MK1));
		RenderingRegistry.registerEntityRenderingHandler(EntityTrollingTNTMk2.class, new RenderFactoryTNT<EntityTrollingTNTMk2>(BlockInit.TNT_TROLLING_MK2));
		RenderingRegistry.registerEntityRenderingHandler(EntityTrollingTNTMk3.class, new RenderFactoryTNT<EntityTrollingTNTMk3>(BlockInit.TNT_TROLLING_MK3));
		RenderingRegistry.registerEntityRenderingHandler(Entity50_50TNT.class, new RenderFactoryTNT<Entity50_50TNT>(BlockInit.TNT_50_50));
		RenderingRegistry.registerEntityRenderingHandler(EntityStickyTNT.class, new RenderFactoryTNT<EntityStickyTNT>(BlockInit.TNT_STICKY));
		RenderingRegistry.registerEntityRenderingHandler(EntityBouncyTNT.class, new RenderFactoryTNT<EntityBouncyTNT>(BlockInit.TNT_BOUNCY));
		RenderingRegistry.registerEntityRenderingHandler(EntityWingedTNT.class, new RenderFactoryTNT<EntityWingedTNT>(BlockInit.TNT_WINGED));
		// A new TNT type needs both a registerTNTEntity call and a line in this list; a class
		// registered there but absent here gets no factory from this method.
		RenderingRegistry.registerEntityRenderingHandler(EntityLeKoopaTNT.class, new RenderFactoryTNT<EntityLeKoopaTNT>(BlockInit.TNT_LEKOOPA));
	}
}
