/*
 * A Forge unlisted property whose values are block states. It reports one fixed name, accepts
 * every value and turns a value into text with its toString.
 */
package norrorel.explosivesmod.objects.blocks.properties;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

/**
 * Unlisted property holding a block state; every value is accepted.
 */
public class UnlistedPropertyBlock implements IUnlistedProperty<IBlockState> {

    @Override
    public String getName() {
        return "UnlistedPropertyBlock";
    }

    @Override
    public boolean isValid(IBlockState value) {
        // No check is made, so every value passes, including null.
        return true;
    }

    @Override
    public Class<IBlockState> getType() {
        return IBlockState.class;
    }

    @Override
    public String valueToString(IBlockState value) {
        return value.toString();
    }

}
