/*
 * Sets up every ore block the same way: it passes the name and a fixed material to BlockBase, then
 * sets two numeric block values, one sound type and pickaxe harvest level 1.
 */
package norrorel.explosivesmod.objects.blocks.base;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * Base class for the ores.
 */
public class BlockOreBase extends BlockBase {

    public BlockOreBase(String name) {
        super(name, Material.field_151576_e);

        func_149711_c(1.5F);
        func_149752_b(5.0F);
        func_149672_a(SoundType.field_185851_d);
        setHarvestLevel("pickaxe", 1);
    }

}
