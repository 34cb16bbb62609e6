/*
 * A sound event whose resource location and registry name are both built from the mod id and the
 * given name. Each construction appends the instance to SoundInit.SOUNDS, so creating one twice
 * adds two entries.
 */
package norrorel.explosivesmod.objects.sounds;

import norrorel.explosivesmod.init.SoundInit;
import norrorel.explosivesmod.util.Reference;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEventGhostsExplosives extends SoundEvent
{
	public SoundEventGhostsExplosives(String soundName) 
	{
		super(new ResourceLocation(Reference.MODID, soundName));
        setRegistryName(new ResourceLocation(Reference.MODID, soundName));
        SoundInit.SOUNDS.add(this);
	}
}
