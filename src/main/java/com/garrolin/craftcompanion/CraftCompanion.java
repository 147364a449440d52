/*
 * Fabric mod entry point that only logs a greeting on initialization. The static id helper builds
 * a namespaced identifier from MOD_ID and a path. A separate instance-level notes string starts
 * empty and is read and replaced through its accessors.
 */
package com.garrolin.craftcompanion;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CraftCompanion implements ModInitializer {
	public static final String MOD_ID = "craft-companion";
    private String notes = "";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
