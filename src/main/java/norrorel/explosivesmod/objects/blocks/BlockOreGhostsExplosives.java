/*
 * Defines an ore block with hardness 1.5, resistance 5.0, a fixed sound and pickaxe harvest level
 * 1, holding a ConfigBlockOre that can be read or replaced after construction through the public
 * field or the two accessors.
 */
package norrorel.explosivesmod.objects.blocks;

import norrorel.explosivesmod.util.config.ConfigBlockOre;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockOreGhostsExplosives extends BlockGhostsExplosives {
	public ConfigBlockOre config;

	public BlockOreGhostsExplosives(String name, ConfigBlockOre config) {
		super(name, Material.field_151576_e);
		func_149711_c(1.5F);
		func_149752_b(5.0F);
		func_149672_a(SoundType.field_185851_d);
		setHarvestLevel("pickaxe", 1);
		this.config = config;
	}
	
	public final ConfigBlockOre getConfig() {
		return config;
	}
	
	public final void updateConfig(ConfigBlockOre config) {
		this.config = config;
	}
}
