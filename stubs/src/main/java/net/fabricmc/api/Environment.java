// Stands in for Fabric Loader's annotation of side-only classes.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
