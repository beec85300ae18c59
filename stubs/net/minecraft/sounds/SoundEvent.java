// Stand-in for net.minecraft.sounds.SoundEvent.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
