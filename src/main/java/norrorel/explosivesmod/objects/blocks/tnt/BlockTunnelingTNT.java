package norrorel.explosivesmod.objects.blocks.tnt;

import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

/**
 * Tunneling TNT: its entity bores a tunnel in the placer's facing.
 */
public class BlockTunnelingTNT <TNTEntity extends EntityTNTGhostsExplosives> extends BlockFacingTNT<TNTEntity> {
	/**
	 * All behaviour comes from BlockFacingTNT; entityTNTClass decides what the lit TNT does.
	 */
	public BlockTunnelingTNT(String name, Class<? extends EntityTNTGhostsExplosives> entityTNTClass, ConfigBlockTNT config) {
		super(name, entityTNTClass, config);
	}
}
