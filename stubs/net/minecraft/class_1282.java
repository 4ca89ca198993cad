// Stand-in: DamageSource.
package net.minecraft;

public record class_1282(String type, class_1297 method_5529) {
    /**
     * Compares plain name strings, where the game compares damage type registry keys.
     */
    public boolean method_49708(String key) { return type.equals(key); }
}
