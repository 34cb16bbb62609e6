// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

/** Once ignited it explodes after 30 ticks, twice as strong when lightning has charged it. */
public class EntityCreeper extends EntityLivingBase {
	private boolean powered;
	private boolean ignited;
	private int timeSinceIgnited;

	public EntityCreeper(World world) {
		super(world);
		func_70105_a(0.6F, 1.7F);
	}

	public boolean func_70830_n() { return powered; }
	public void func_146079_cb() { ignited = true; }

	@Override
	public void func_70077_a(EntityLightningBolt bolt) {
		super.func_70077_a(bolt);
		powered = true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (ignited && !field_70128_L && ++timeSinceIgnited >= 30 && !field_70170_p.field_72995_K) {
			field_70128_L = true;
			// Always breaks blocks, unlike the game, which obeys mob griefing.
			field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 3.0F * (powered ? 2.0F : 1.0F), true);
		}
	}
}
