// Stand-in: BlockPos.
package net.minecraft;

/**
 * Has no z coordinate, unlike the game's position.
 */
public record class_2338(int x, int y) {
    public class_2338 method_10074() { return new class_2338(x, y - 1); }
    public class_2338 method_10093(class_2350 d) { return new class_2338(x + d.x(), y + d.y()); }
}
