package norrorel.explosivesmod.objects.blocks.misc;

import norrorel.explosivesmod.objects.blocks.BlockGhostsExplosives;

import net.minecraft.block.material.Material;

/**
 * A plain block that a nuclear explosion leaves on the ground.
 */
public class BlockNuclearWaste extends BlockGhostsExplosives
{

	/**
	 * Only a hardness is set; drops and all other behaviour are the base block's.
	 */
	public BlockNuclearWaste(String name) 
	{
		super(name, Material.field_151578_c);
		func_149711_c(0.5F); // hardness
	}

}
