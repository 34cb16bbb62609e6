/*
 * Sets up an ItemGhostsExplosives with field_77777_bU of 1 and func_77656_e(64), adding nothing
 * else.
 */
package norrorel.explosivesmod.objects.items;

public class ItemDefuser extends ItemGhostsExplosives {

	public ItemDefuser(String name) {
		super(name);
		this.field_77777_bU = 1;
		this.func_77656_e(64);
	}
	
}
