// The example plays the game's part.
package example;

import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        var cow = new class_1309();
        var player = new class_3222(false);
        System.out.println("survival player hits cow: " + hurt(cow, "player_attack", player)
                + "\ncreative player hits cow: " + hurt(cow, "player_attack", new class_3222(true))
                + "\nlava burns cow: " + hurt(cow, "lava", null)
                + "\nlava burns player: " + hurt(player, "lava", null)
                + "\nNether pumpkin on snow: " + place("minecraft:the_nether", class_2246.field_10491, class_2246.field_10147, player, new class_2350(0, 1)));
    }

    public static String hurt(class_1309 target, String type, class_1297 attacker) {
        // Passes null where the game passes the server level, and builds the damage source from a
        // name rather than a registered damage type.
        return target.hurtServer(null, new class_1282(type, attacker), 4) + ", health " + target.health;
    }

    public static String place(String dimension, class_2248 below, class_2248 block, class_1657 player, class_2350 face) {
        var level = new class_1937(new class_5321(dimension));
        var pos = new class_2338(-face.x(), 65 - face.y());
        var item = new class_1747(block);
        level.method_8501(new class_2338(0, 64), class_2246.field_10491.method_9564());
        level.method_8501(new class_2338(0, 63), below.method_9564());
        return item.useOn(new class_1838(player, level, new class_1799(item), pos, face)) + ", placed " + level.method_8320(pos.method_10093(face)).method_27852(block);
    }
}
