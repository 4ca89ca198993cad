// Stand-in: ServerPlayer.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final boolean creative;

    /**
     * Takes only a creative flag, where the game's constructor needs a server, level and profile.
     */
    public class_3222(boolean creative) { this.creative = creative; }
    public boolean method_68878() { return creative; }
}
