/*
 * Appends a fixed event sequence that loads an object constant and branches on NE to a label.
 */
package app.core;

import java.util.ArrayList;

public abstract class InstructionListBuilder extends AbstractTypeNode {
    public InstructionListBuilder(ActionContext actionContext, Kind type) {
        super(actionContext, type);
    }

    public static void appendInstructions(ArrayList events) {
        Label label = new Label();
        events.add(new LoadConstant(FrameKind.OBJECT, 0));
        events.add(new Comparison(CompareOp.NE, FrameKind.OBJECT, label));
        events.add(new Position(1));
        events.add(new ConvertInsn(FrameKind.OBJECT));
        // The label goes last, so a taken branch skips the position marker and the conversion
        // before it.
        events.add(label);
    }
}
