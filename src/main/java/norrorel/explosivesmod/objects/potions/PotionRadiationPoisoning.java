package norrorel.explosivesmod.objects.potions;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.init.PotionInit;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;

/**
 * Hurts the entity with radiation poisoning on each effect tick, more often at higher amplifiers.
 */
public class PotionRadiationPoisoning extends Potion {

	public PotionRadiationPoisoning(String name, boolean isBad, int colour) {
		super(isBad, colour);
		func_76390_b("effect." + name);
		setRegistryName(name);
		PotionInit.POTIONS.add(this);
	}

	@Override
	public void func_76394_a(EntityLivingBase entity, int amplifier) {
		// 1 damage per effect tick, whatever the amplifier; the amplifier only changes how often.
		entity.func_70097_a(GhostsExplosives.DAMAGE_SOURCE_RADIATION_POISONING, 1.0F);
	}

	/**
	 * An effect tick comes every 25 ticks at amplifier 0, halving with each level: every 6 ticks at
	 * amplifier 2.
	 */
	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		int interval = 25 >> amplifier;
		// From amplifier 5 the shift gives 0, which would divide by zero, so the effect then ticks
		// every tick.
		return interval <= 0 || duration % interval == 0;
	}
}
