// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** A living entity: health, damage and potion effects. It has no AI and stays where it is put. */
public abstract class EntityLivingBase extends Entity {
	private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<>();
	private float health;
	private DamageSource lastDamageSource;

	public EntityLivingBase(World world) {
		super(world);
		this.health = func_110138_aP();
		this.field_70156_m = true;
	}

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(NBTTagCompound compound) { health = compound.func_74760_g("Health"); }
	@Override protected void func_70014_b(NBTTagCompound compound) { compound.func_74776_a("Health", health); }

	/**
	 * Fixed at 20 here; the game reads the max-health attribute, so modifiers never change it in
	 * this stub.
	 */
	public float func_110138_aP() { return 20.0F; }
	public float func_110143_aJ() { return health; }
	public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }
	@Nullable public DamageSource func_189748_bU() { return lastDamageSource; }
	@Override public boolean func_70067_L() { return !field_70128_L; }

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F)
			return false;
		lastDamageSource = source;
		func_70606_j(health - amount);
		if (health <= 0.0F)
			func_70645_a(source);
		return true;
	}

	/**
	 * Removes the entity at once, with no drops or death animation; the game's death leaves it
	 * lying for 20 ticks first.
	 */
	public void func_70645_a(DamageSource cause) { func_70106_y(); }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70173_aa++;
		Iterator<PotionEffect> it = new ArrayList<>(activePotionsMap.values()).iterator();
		while (it.hasNext()) {
			PotionEffect effect = it.next();
			if (!effect.func_76455_a(this))
				activePotionsMap.remove(effect.func_188419_a());
		}
	}

	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = activePotionsMap.get(effect.func_188419_a());
		if (old == null)
			activePotionsMap.put(effect.func_188419_a(), new PotionEffect(effect.func_188419_a(), effect.func_76459_b(), effect.func_76458_c()));
		else
			old.func_76452_a(effect);
	}

	public boolean func_70644_a(Potion potion) { return activePotionsMap.containsKey(potion); }
}
