// Stand-in: Blocks.
package net.minecraft;

public interface class_2246 {
    /**
     * Blocks built with no properties, unlike the game's.
     */
    class_2248 field_10147 = new class_2248(), field_10491 = new class_2248(), field_10124 = new class_2248();
}
