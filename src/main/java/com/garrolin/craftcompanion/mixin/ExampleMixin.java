package com.garrolin.craftcompanion.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects into a server method by its intermediary name; the name must match the target mappings
 * or injection fails.
 */
@Mixin(MinecraftServer.class)
public class ExampleMixin {
	/**
	 * HEAD runs before the original body, which then proceeds unchanged.
	 */
	@Inject(at = @At("HEAD"), method = "method_3735")
	private void init(CallbackInfo info) {
		// Runs at the start of the target method; intentionally empty
	}
}
