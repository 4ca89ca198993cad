// Stand-in: BlockItem.
package net.minecraft;

public record class_1747(class_2248 method_7711) {
    public class_1269 useOn(class_1838 context) {
        // Always places at the neighbour on the clicked face with none of the game's placement
        // checks.
        context.method_8045().method_8501(context.method_8037().method_10093(context.method_8038()), method_7711.method_9564());
        return class_1269.field_5812;
    }
}
