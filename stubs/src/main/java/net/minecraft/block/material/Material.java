// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false, true, false); // air
	public static final Material field_151577_b = new Material(true, false, false, true); // grass
	public static final Material field_151578_c = new Material(true, false, false, true); // ground
	public static final Material field_151575_d = new Material(true, false, false, true); // wood
	public static final Material field_151576_e = new Material(true, false, false, true); // rock
	public static final Material field_151573_f = new Material(true, false, false, true); // iron
	public static final Material field_151586_h = new Material(false, true, true, false); // water
	public static final Material field_151587_i = new Material(false, true, true, false); // lava
	public static final Material field_151584_j = new Material(true, false, false, true); // leaves
	public static final Material field_151585_k = new Material(false, false, false, false); // plants
	public static final Material field_151580_n = new Material(true, false, false, true); // cloth
	public static final Material field_151581_o = new Material(false, false, true, false); // fire
	public static final Material field_151595_p = new Material(true, false, false, true); // sand
	public static final Material field_151592_s = new Material(true, false, false, true); // glass
	public static final Material field_151590_u = new Material(true, false, false, true); // tnt
	public static final Material field_151598_x = new Material(true, false, false, true); // ice
	public static final Material field_151597_y = new Material(false, false, true, false); // snow layer
	public static final Material field_151571_B = new Material(true, false, false, true); // clay

	/**
	 * Stored but never read, because this stub has no isLiquid() getter, which the game's Material
	 * has.
	 */
	private final boolean solid;
	private final boolean liquid;
	private final boolean replaceable;
	private final boolean blocksMovement;

	/**
	 * Takes four flags, whereas the game's constructor takes a map colour, and traits such as
	 * flammability and push reaction are absent here.
	 */
	public Material(boolean solid, boolean liquid, boolean replaceable, boolean blocksMovement) {
		this.solid = solid;
		this.liquid = liquid;
		this.replaceable = replaceable;
		this.blocksMovement = blocksMovement;
	}

	public boolean func_76220_a() { return solid; }
	public boolean func_76222_j() { return replaceable; }
	public boolean func_76230_c() { return blocksMovement; }
}
