/*
 * Builds the renderer for one kind of primed explosive entity, passing each RenderTNT it creates
 * the block that was given to the factory.
 */
package norrorel.explosivesmod.objects.entities.render;

import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderFactoryTNT<Entity extends EntityTNTGhostsExplosives> implements IRenderFactory
{
    /**
     * The same block instance is handed to every renderer this factory creates.
     */
    private BlockTNTGhostsExplosives block;

    public RenderFactoryTNT(BlockTNTGhostsExplosives block)
    {
        this.block = block;
    }

    @Override
    public Render<? super Entity> createRenderFor(RenderManager manager)
    {
        return new RenderTNT(manager, this.block);
    }
}
