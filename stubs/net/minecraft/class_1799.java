// Stand-in: ItemStack.
package net.minecraft;

public record class_1799(class_1747 method_7909) {}
