package net.fabricmc.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Fabric Loader's marker of the side a class belongs to; the stand-in host only runs
 * the client, so nothing reads it.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Environment {
    /**
     * Fabric's annotation also fits methods, fields and constructors.
     */
    EnvType value();
}
