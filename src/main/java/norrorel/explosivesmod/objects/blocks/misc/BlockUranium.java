/*
 * Defines a plain block of Material.field_151573_f with hardness 5, blast resistance 10 and
 * SoundType.field_185852_e, all set in the constructor, and no behaviour of its own.
 */
package norrorel.explosivesmod.objects.blocks.misc;

import norrorel.explosivesmod.objects.blocks.BlockGhostsExplosives;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockUranium extends BlockGhostsExplosives
{

	public BlockUranium(String name) 
	{
		super(name, Material.field_151573_f);
		func_149711_c(5F); // hardness
		func_149752_b(10F); // blast resistance
		func_149672_a(SoundType.field_185852_e);
	}

}
