/*
 * Sound event whose location and registry name are both Reference.MODID plus ":" plus soundName,
 * so "boom" gives ghostsexplosives:boom; each instance adds itself to SoundInit.SOUNDS.
 */
package norrorel.explosivesmod.objects.sounds.base;

import norrorel.explosivesmod.init.SoundInit;
import norrorel.explosivesmod.util.Reference;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEventBase extends SoundEvent {
	
	public SoundEventBase(String soundName) {
		super(new ResourceLocation(Reference.MODID + ":" + soundName));
		this.setRegistryName(new ResourceLocation(Reference.MODID + ":" + soundName));

		SoundInit.SOUNDS.add(this);
	}

}
