// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;

public class EntityStruckByLightningEvent extends EntityEvent {
	private final EntityLightningBolt lightning;

	public EntityStruckByLightningEvent(Entity entity, EntityLightningBolt lightning) {
		super(entity);
		this.lightning = lightning;
	}

	public EntityLightningBolt getLightning() { return lightning; }
}
