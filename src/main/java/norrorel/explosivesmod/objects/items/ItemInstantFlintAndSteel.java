package norrorel.explosivesmod.objects.items;

/**
 * Lights the mod's TNT with no fuse. Each use costs one of its 64 uses.
 */
public class ItemInstantFlintAndSteel extends ItemGhostsExplosives {

	public ItemInstantFlintAndSteel(String name) {
		super(name);
		// One per stack, since each item carries its own wear.
		this.field_77777_bU = 1;
		this.func_77656_e(64);
	}

}
