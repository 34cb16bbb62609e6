/*
 * Holds the mod's potion list and its single potion, created once as a static constant when the
 * class first loads.
 */
package norrorel.explosivesmod.init;

import norrorel.explosivesmod.objects.potions.PotionRadiationPoisoning;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.Potion;

public class PotionInit
{
	public static final List<Potion> POTIONS = new ArrayList<Potion>();
	
	public static final Potion POTION_RADIATION_POISONING = new PotionRadiationPoisoning("radiationPoisoning", true, 2148651);
}
