// Stand-in for net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Entity> PLAYER = new EntityType<>(null, 0.6F, 1.8F, "minecraft:player");
    public static final EntityType<Entity> SMALL_FIREBALL = new EntityType<>(null, 0.3125F, 0.3125F, "minecraft:small_fireball");

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final String id;

    EntityType(EntityFactory<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    /** Builds the entity through the type's factory; the entity reads its registered attributes. */
    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getDescriptionId() {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
        // Keeps any '/' in the path, which Minecraft turns into '.' in description ids.
        return "entity." + key.getNamespace() + "." + key.getPath();
    }

    @Override
    public String toString() {
        return id;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
            private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
            }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** The category, fire immunity, tracking range and update interval only matter to the real server. */
        public Builder<T> m_20719_() {
            return this;
        }

        public Builder<T> m_20702_(int range) {
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, width, height, id);
        }
    }
}
