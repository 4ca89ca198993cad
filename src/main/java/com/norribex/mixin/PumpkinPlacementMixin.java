package com.norribex.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class PumpkinPlacementMixin {

    /**
     * Runs before useOn; returning field_5814 skips the placement entirely.
     */
    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    private void onUseOn(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1657 player = context.method_8036();
        // With no player in the context, placement is never blocked.
        if (player == null) {
            return;
        }
        
        // Check if we're in the Nether
        String dimension = context.method_8045().method_27983().method_29177().toString();
        
        // Get the item being used
        class_1799 itemStack = context.method_8041();
        
        class_2338 belowPumpkinPos = context.method_8037().method_10093(context.method_8038()).method_10074();
        // Check the block two below because the pumpkin will be placed on top of it
        class_2338 twoBelowPumpkinPos = belowPumpkinPos.method_10074();
        
        // Check if this is a pumpkin
        if (dimension.equals("minecraft:the_nether") && itemStack.method_7909() instanceof class_1747) {
            // The instanceof check above guarantees this cast. method_9564 gives the block's
            // default state for comparison.
            class_2680 blockState = ((class_1747) itemStack.method_7909()).method_7711().method_9564();
            if (blockState.method_27852(class_2246.field_10147)) {
                // Check the two blocks below the pumpkin position
                class_2680 belowPumpkinState = context.method_8045().method_8320(belowPumpkinPos);
                // The second read is method_10074 of belowPumpkinPos. Both must be field_10491, in a
                // dimension whose id string is exactly "minecraft:the_nether".
                class_2680 twoBelowPumpkinState = context.method_8045().method_8320(twoBelowPumpkinPos);
                
                // Make sure both blocks below are the same base block
                if (belowPumpkinState.method_27852(class_2246.field_10491) && twoBelowPumpkinState.method_27852(class_2246.field_10491)) {
                    // Prevent placing the pumpkin
                    cir.setReturnValue(class_1269.field_5814);
                }
            }
        }
    }
}
