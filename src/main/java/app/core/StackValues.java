package app.core;

/** The stack values one instruction pushes at once, such as a swap's two, bottom first. */
public class StackValues extends StepRef {
    public final StackValue[] parts;

    public StackValues(StackValue... parts) {
        // StackValues is not one slot of its own, so it passes placeholder values to StepRef.
        super(-1, null, null);
        this.parts = parts;
    }

    /** The instruction defines each part as well. */
    @Override
    public void define(Expr definition) {
        super.define(definition);
        // Each part gets the instruction as both its definition and its expression, so a part read
        // alone leads back to that instruction.
        for (StackValue part : parts) {
            part.definition = definition;
            part.expr = definition;
        }
    }
}
