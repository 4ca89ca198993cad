// Stand-in: LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20;

    /**
     * Always subtracts the amount and returns true, skipping the game's invulnerability and armor
     * handling.
     */
    public boolean hurtServer(class_3218 level, class_1282 source, float amount) {
        health -= amount;
        return true;
    }
}
