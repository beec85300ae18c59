// Stand-in for net.minecraft.core.Registry.
package net.minecraft.core;

/** Only names a registry's type in its key; the entries live in IForgeRegistry. */
public interface Registry<T> {
}
