package norrorel.explosivesmod.objects.blocks;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.util.interfaces.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * Base of the mod's blocks: names the block, puts it in the Blocks tab, and adds it and its item
 * block to the registration lists, so each instance must be constructed only once per name.
 */
public class BlockGhostsExplosives extends Block implements IHasModel {

	/**
	 * Adding the block and its item block in the constructor registers a block just by building
	 * it.
	 */
	public BlockGhostsExplosives(String name, Material material) {
		super(material);
		func_149663_c(name);
		setRegistryName(name);
		func_149647_a(GhostsExplosives.explosivesModTab_Blocks);

		BlockInit.BLOCKS.add(this);
		// The item block copies the block's registry name, so setRegistryName must run before this
		// line.
		ItemInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels() {
		GhostsExplosives.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
