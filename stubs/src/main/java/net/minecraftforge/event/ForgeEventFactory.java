// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.world.ExplosionEvent;

public class ForgeEventFactory {
	public static void onExplosionDetonate(World world, Explosion explosion, List<Entity> list, double diameter) {
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, explosion, list));
	}

	public static boolean onEntityStruckByLightning(Entity entity, EntityLightningBolt bolt) {
		return MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(entity, bolt));
	}
}
