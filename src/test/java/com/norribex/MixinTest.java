/*
 * Runs JUnit checks of damage and placement results through Example's hurt and place helpers. The
 * test class is loaded by Loader, so it and the classes it uses pass through that loader's mixin
 * transformer.
 */
package com.norribex;

import static example.Example.*;
import static org.junit.Assert.assertEquals;

import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.BlockJUnit4ClassRunner;

@RunWith(MixinTest.LoaderRunner.class)
public class MixinTest {
    public static class LoaderRunner extends BlockJUnit4ClassRunner {
        public LoaderRunner(Class<?> testClass) throws Exception {
            // Handing JUnit the class from Loader.load instead of testClass runs the tests against
            // the transformed copies.
            super(Loader.load(testClass.getName()));
        }
    }

    static final class_3222 PLAYER = new class_3222(false);

    static void damage(boolean hurt, class_1309 target, String type, class_1297 attacker) {
        // Targets start at 20 health and a hit deals 4, so a landed hit reads "true, health 16"
        // and a blocked one "false, health 20".
        assertEquals(hurt + ", health " + (hurt ? 16f : 20f), hurt(target, type, attacker));
    }

    @Test
    public void damageRules() {
        // Only survival player_attack and lava with no attacker on a plain class_1309 expect a
        // block; each other case changes one of these and expects damage.
        damage(false, new class_1309(), "player_attack", PLAYER);
        damage(true, new class_1309(), "thorns", PLAYER);
        damage(true, new class_1309(), "player_attack", new class_3222(true));
        damage(false, new class_1309(), "lava", null);
        damage(true, new class_1309(), "starve", null);
        damage(true, new class_1309(), "lava", new class_1309());
        damage(true, new class_3222(false), "lava", null);
        damage(true, new class_1510(), "lava", null);
    }

    @Test
    public void pumpkinRule() {
        class_2248 pumpkin = class_2246.field_10147, snow = class_2246.field_10491;
        class_2350 up = new class_2350(0, 1);
        String nether = "minecraft:the_nether", placed = "field_5812, placed true", failed = "field_5814, placed false";
        assertEquals(failed, place(nether, snow, pumpkin, PLAYER, up));
        assertEquals(placed, place("minecraft:overworld", snow, pumpkin, PLAYER, up));
        assertEquals(placed, place(nether, class_2246.field_10124, pumpkin, PLAYER, up));
        assertEquals(placed, place(nether, snow, snow, PLAYER, up));
        assertEquals(placed, place(nether, snow, pumpkin, null, up));
        // Each call puts the block at (0,65) above snow at (0,64), so this sideways face targets
        // the same spot as up.
        assertEquals(failed, place(nether, snow, pumpkin, PLAYER, new class_2350(1, 0)));
    }
}
