package com.norribex;

import net.fabricmc.api.ModInitializer;

/**
 * Registered as the mod's initializer; it registers nothing itself.
 */
public class ACompletelyEthicalMod implements ModInitializer {
    public static final String MOD_ID = "completely-ethical-minecraft";

    @Override
    public void onInitialize() {
        // This mod only modifies behavior through mixins, no initialization needed
    }
}
