// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	private static final EntityRegistry INSTANCE = new EntityRegistry();
	private final Map<Class<? extends Entity>, EntityRegistration> byClass = new LinkedHashMap<>();

	public static EntityRegistry instance() { return INSTANCE; }

	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (mod == null)
			throw new IllegalArgumentException("Entity " + registryName + " is registered without its mod instance");
		for (EntityRegistration r : INSTANCE.byClass.values())
			if (r.getRegistryName().equals(registryName) || r.getModEntityId() == id)
				throw new IllegalArgumentException("Duplicate entity registration " + registryName + " (id " + id + ")");
		INSTANCE.byClass.put(entityClass, new EntityRegistration(mod, registryName, entityClass, entityName, id, trackingRange, updateFrequency, sendsVelocityUpdates));
	}

	/**
	 * keepLooking is ignored, so a subclass of a registered entity class gives null; Forge with
	 * true walks up the superclasses.
	 */
	public EntityRegistration lookupModSpawn(Class<? extends Entity> clazz, boolean keepLooking) { return byClass.get(clazz); }

	public static class EntityRegistration {
		private final Object container;
		private final ResourceLocation regName;
		private final Class<? extends Entity> entityClass;
		private final String entityName;
		private final int modId;
		/**
		 * Stored here but never readable, while Forge's registration exposes tracking range,
		 * update frequency and the velocity flag through getters.
		 */
		private final int trackingRange;
		private final int updateFrequency;
		private final boolean sendsVelocityUpdates;

		EntityRegistration(Object mod, ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
			this.container = mod;
			this.regName = registryName;
			this.entityClass = entityClass;
			this.entityName = entityName;
			this.modId = id;
			this.trackingRange = trackingRange;
			this.updateFrequency = updateFrequency;
			this.sendsVelocityUpdates = sendsVelocityUpdates;
		}

		public Object getContainer() { return container; }
		public ResourceLocation getRegistryName() { return regName; }
		public Class<? extends Entity> getEntityClass() { return entityClass; }
		public String getEntityName() { return entityName; }
		public int getModEntityId() { return modId; }
	}
}
