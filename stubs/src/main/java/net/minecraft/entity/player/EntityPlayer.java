// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final String name;
	private EnumHand activeHand;
	private boolean sneaking;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		func_70105_a(0.6F, 1.8F);
	}

	/**
	 * Fixed at 1.62 even while sneaking; the game lowers eye height by 0.08 for a sneaking player.
	 */
	@Override public float func_70047_e() { return 1.62F; }
	public boolean func_175149_v() { return false; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		if (hand == EnumHand.MAIN_HAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else
			field_71071_by.field_184439_c.set(0, stack);
	}

	/**
	 * Only records the hand, where the game also starts using the held item and counts down its
	 * use duration.
	 */
	public void func_184598_c(EnumHand hand) { this.activeHand = hand; }

	/** Yaw 0 looks south (+z), pitch 90 looks down. */
	public Vec3d func_70040_Z() {
		float cosYaw = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI);
		float sinYaw = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
		float cosPitch = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F);
		float sinPitch = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
		return new Vec3d(sinYaw * cosPitch, sinPitch, cosYaw * cosPitch);
	}

	@Override public String toString() { return "EntityPlayer[" + name + "]" + super.toString().substring(getClass().getSimpleName().length()); }
}
