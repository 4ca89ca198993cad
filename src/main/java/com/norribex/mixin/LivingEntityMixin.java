/*
 * Cancels damage to class_1309 instances by injecting at the head of hurtServer and returning
 * false, so the original method body never runs. Damage to class_3222 or class_1510 targets always
 * proceeds. When method_5529 yields a class_3222, damage is cancelled unless that attacker's
 * method_68878 is true or the source is field_42330. With no attacker, damage of any listed type
 * is cancelled; everything else falls through to the normal method.
 */
package com.norribex.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * cancellable = true is what lets cir.setReturnValue skip the original method; a plain return
     * without setting a value lets it run as usual.
     */
    @Inject(method = "hurtServer", at = @At("HEAD"), cancellable = true)
    private void cancelDamage(class_3218 serverLevel, class_1282 damageSource, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The cast goes through Object because the mixin class is not a class_1309 at compile
        // time, while at runtime this is the target instance.
        class_1309 entity = (class_1309) (Object) this;
        
        // Check if the entity being hurt is a player
        if (entity instanceof class_3222) {
            return; // Allow all damage to players
        }
        
        // Check if it's an Ender Dragon
        if (entity instanceof class_1510) {
            return; // Allow damage to Ender Dragon
        }
        
        // Check if the damage source is a player
        class_1297 attacker = damageSource.method_5529();
        // method_5529 can return null, and instanceof is false for null, so sources with no
        // attacker skip this block.
        if (attacker instanceof class_3222 serverPlayerAttacker) {
            if (serverPlayerAttacker.method_68878()) {
                return;
            }
            // Check if it's thorns damage
            if (!damageSource.method_49708(class_8111.field_42330)) {
                // Example: attacker is a class_3222 with method_68878 false and a source other
                // than field_42330, so hurtServer returns false.
                cir.setReturnValue(false);
                return;
            }
        }
        
        // With no attacker, cancel damage from any of these damage types
        if (attacker == null && (damageSource.method_49708(class_8111.field_42337) || 
                damageSource.method_49708(class_8111.field_42335) ||
                damageSource.method_49708(class_8111.field_42339) ||
                damageSource.method_49708(class_8111.field_51566) ||
                damageSource.method_49708(class_8111.field_42338) ||
                damageSource.method_49708(class_8111.field_42336) ||
                damageSource.method_49708(class_8111.field_42342) ||
                damageSource.method_49708(class_8111.field_42345) ||
                damageSource.method_49708(class_8111.field_42341) ||
                damageSource.method_49708(class_8111.field_42340) ||
                damageSource.method_49708(class_8111.field_42344) ||
                damageSource.method_49708(class_8111.field_42353) ||
                damageSource.method_49708(class_8111.field_42355) ||
                damageSource.method_49708(class_8111.field_42324) ||
                damageSource.method_49708(class_8111.field_42356) ||
                damageSource.method_49708(class_8111.field_42357) ||
                damageSource.method_49708(class_8111.field_42358) ||
                damageSource.method_49708(class_8111.field_42326) ||
                damageSource.method_49708(class_8111.field_42331) ||
                damageSource.method_49708(class_8111.field_42332) ||
                damageSource.method_49708(class_8111.field_42333) ||
                damageSource.method_49708(class_8111.field_42354))) {
            // Only reached with a null attacker, so a player's field_42330 damage fails the null
            // test here and proceeds.
            cir.setReturnValue(false);
            return;
        }
    }
}
