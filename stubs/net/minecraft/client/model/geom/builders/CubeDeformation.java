// Stand-in for net.minecraft.client.model.geom.builders.CubeDeformation.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);

    public CubeDeformation extend(float amount) {
        return new CubeDeformation(grow + amount);
    }
}
