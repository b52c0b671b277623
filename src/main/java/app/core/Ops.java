package app.core;

/** Makes the abstract values that analyses attach to fields. */
public class Ops {
    /** The value read from field, with what is known about the object it holds. */
    public static AbstractFieldValue create(FieldNode2 field, ValueSpec element) {
        return new FieldValue(field, element);
    }

    public static final class FieldValue extends AbstractFieldValue {
        public final ValueSpec element;

        public FieldValue(FieldNode2 field, ValueSpec element) {
            super(field);
            this.element = element;
        }

        @Override
        public ValueSpec element() {
            return element;
        }

        // Reads the field with a static get; the value is numbered first and has no position.
        @Override
        public Expr buildExpr(Context4 context4, Node3 node, Frame frame, ExprCache cache) {
            // Typed as the field's type with Mode.NOT_NULL, so users of this value treat it as
            // never null.
            StepRef out = new StepRef(0, TypeResult.of(field.type, Mode.NOT_NULL, context4), null);
            return new ConstValueRef(field, out);
        }
    }
}
