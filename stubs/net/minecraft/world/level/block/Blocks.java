// Stand-in for net.minecraft.world.level.block.Blocks.
package net.minecraft.world.level.block;

/** The blocks the mod names; those the stand-in does not describe go by the field they stand under. */
public final class Blocks {
    /**
     * These blocks are plain objects that are never entered in a registry, and many print their
     * field name, whereas the game registers each block under its id.
     */
    public static final Block f_50016_ = new Block("air");
    public static final Block f_49991_ = new Block("lava");
    public static final Block f_50450_ = new Block("magma_block");
    public static final Block f_50083_ = new Block("fire");
    public static final Block f_50084_ = new Block("soul_fire");
    public static final Block f_50080_ = new Block("obsidian");
    public static final Block f_50137_ = new RotatedPillarBlock("basalt");
    public static final Block f_50069_ = new Block("stone");
    public static final Block f_49994_ = new Block("gravel");
    public static final Block f_50730_ = new Block("blackstone");
    public static final Block f_50087_ = new ChestBlock("chest");
    public static final Block f_50009_ = new RotatedPillarBlock("f_50009_");
    public static final Block f_50004_ = new RotatedPillarBlock("f_50004_");
    public static final Block f_152497_ = new Block("f_152497_");
    public static final Block f_152551_ = new Block("f_152551_");
    public static final Block f_49992_ = new Block("f_49992_");
    public static final Block f_49993_ = new Block("f_49993_");
    public static final Block f_50127_ = new Block("f_50127_");
    public static final Block f_50138_ = new Block("f_50138_");
    public static final Block f_50183_ = new Block("f_50183_");
    public static final Block f_50195_ = new Block("f_50195_");
    public static final Block f_50352_ = new Block("f_50352_");
    public static final Block f_50440_ = new Block("grass_block");
    public static final Block f_50493_ = new Block("dirt");
    public static final Block f_50546_ = new Block("f_50546_");
    public static final Block f_50599_ = new Block("f_50599_");
    public static final Block f_50723_ = new Block("f_50723_");
    public static final Block f_50734_ = new Block("f_50734_");
    public static final Block f_50735_ = new Block("f_50735_");
    public static final Block f_50736_ = new Block("f_50736_");
    public static final Block f_50738_ = new Block("f_50738_");

    private Blocks() {
    }
}
