// Stand-in: DamageTypes.
package net.minecraft;

public interface class_8111 {
    /**
     * Plain name strings, where the game's fields are registry keys.
     */
    String field_42330 = "thorns", field_42337 = "on_fire", field_42335 = "in_fire", field_42339 = "hot_floor", field_51566 = "campfire",
        field_42338 = "lava", field_42336 = "lightning_bolt", field_42342 = "drown", field_42345 = "fall", field_42341 = "cramming",
        field_42340 = "in_wall", field_42344 = "cactus", field_42353 = "sweet_berry_bush", field_42355 = "stalagmite", field_42324 = "fireworks",
        field_42356 = "falling_block", field_42357 = "falling_anvil", field_42358 = "falling_stalactite", field_42326 = "unattributed_fireball",
        field_42331 = "explosion", field_42332 = "player_explosion", field_42333 = "sonic_boom", field_42354 = "freeze";
}
