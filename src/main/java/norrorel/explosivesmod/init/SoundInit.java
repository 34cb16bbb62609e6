/*
 * Holds the mod's sound-event list and two sound events, each created once from its name string
 * when the class first loads.
 */
package norrorel.explosivesmod.init;

import norrorel.explosivesmod.objects.sounds.SoundEventGhostsExplosives;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.SoundEvent;

public class SoundInit 
{
	public static final List<SoundEvent> SOUNDS = new ArrayList<SoundEvent>();
	
	public static final SoundEvent NUCLEAR_ALERT = new SoundEventGhostsExplosives("nuclear_alert");
	public static final SoundEvent FART = new SoundEventGhostsExplosives("fart");
}
