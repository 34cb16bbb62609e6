package norrorel.explosivesmod.objects.blocks.explosives;

import norrorel.explosivesmod.objects.blocks.BlockGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockC4;

import net.minecraft.block.material.Material;

// SKELETON: to be completed (issue 5)
public class BlockC4 extends BlockGhostsExplosives {
	protected ConfigBlockC4 config;

	public BlockC4(String name, ConfigBlockC4 config) {
		super(name, Material.field_151590_u);
		this.config = config;
	}

	public final ConfigBlockC4 getConfig() {
		return config;
	}

	public final void updateConfig(ConfigBlockC4 config) {
		this.config = config;
	}
}
