// Stand-in: Direction.
package net.minecraft;

public record class_2350(int x, int y) {}
