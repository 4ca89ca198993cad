// Stand-in: UseOnContext.
package net.minecraft;

/**
 * Takes position and face directly, where the game's context takes a hand and hit result.
 */
public record class_1838(class_1657 method_8036, class_1937 method_8045, class_1799 method_8041, class_2338 method_8037, class_2350 method_8038) {}
