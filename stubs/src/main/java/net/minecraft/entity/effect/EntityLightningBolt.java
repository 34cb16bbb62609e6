// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/** Strikes the entities around it on its first tick, then is gone. */
public class EntityLightningBolt extends Entity {
	private final boolean effectOnly;

	public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly) {
		super(world);
		func_70012_b(x, y, z, 0.0F, 0.0F);
		this.effectOnly = effectOnly;
	}

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { }
	@Override protected void func_70014_b(NBTTagCompound compound) { }

	@Override
	public void func_70071_h_() {
		field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187754_de, SoundCategory.AMBIENT, 10000.0F, 0.8F);
		if (!field_70170_p.field_72995_K && !effectOnly)
			for (Entity entity : field_70170_p.func_72839_b(this, new AxisAlignedBB(field_70165_t - 3.0D, field_70163_u - 3.0D, field_70161_v - 3.0D, field_70165_t + 3.0D, field_70163_u + 6.0D, field_70161_v + 3.0D)))
				if (!ForgeEventFactory.onEntityStruckByLightning(entity, this))
					entity.func_70077_a(this);
		// Lasts one tick and lights no blocks, unlike the game's bolt.
		func_70106_y();
	}
}
