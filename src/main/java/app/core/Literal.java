/*
 * Represents a constant expression node. Its type is set from the held value when it is
 * constructed. Shared instances cover null, both booleans (plain and wrapped) and an unset marker.
 * Transforming returns the node itself, and visiting dispatches to visitLiteral.
 */
package app.core;

public class Literal extends Options3 {

	public static final Literal NULL_VALUE  = new Literal(null, false);
	public static final Literal TRUE_VALUE   = new Literal(Boolean.TRUE, false);
	public static final Literal FALSE_VALUE   = new Literal(Boolean.FALSE, false);

	static {
		new Literal("", false);
	}

	public static final Literal TRUE_WRAPPED   = new Literal(Boolean.TRUE, true);
	public static final Literal FALSE_WRAPPED   = new Literal(Boolean.FALSE, true);

	static {
		new Literal(Void.class, false);
	}

	/**
	 * Holds null just as NULL_VALUE does, but it is a separate instance.
	 */
	public static final Literal UNSET_VALUE = new Literal(null, false);

	public final Object value;
	
	public String label;

	@Override
	public String describe() {
		// A null value describes as the text "null" instead of throwing.
		return value == null ? "null" : value.toString();
	}


	public void accept(final NodeHandler visitor) {
		visitor.visitLiteral(this);
	}

	@Override
	public Options3 transform(final ExprTransformer context) {
		return this;
	}
	
	public boolean isNull() {
		return value == null;
	}

	public Literal(final Object value, final boolean wrapped) {
		this.value = value;

		Key2 i;
		// With a null value the type field is left untouched.
		if (value != null) {
			if (wrapped) {
				// When wrapped, boxed primitives map to the matching TypeConstants entry. For
				// example, new Literal(5, true) gets INT_TYPE, while new Literal(5, false) gets
				// forClass(Integer.class).
				if (value instanceof Integer) {
					i = TypeConstants.INT_TYPE;
				} else if (value instanceof Long) {
					i = TypeConstants.LONG_TYPE;
				} else if (value instanceof Boolean) {
					i = TypeConstants.BOOLEAN_TYPE;
				} else if (value instanceof Double) {
					i = TypeConstants.DOUBLE_TYPE;
				} else if (value instanceof Float) {
					i = TypeConstants.FLOAT_TYPE;
				} else if (value instanceof Character) {
					i = TypeConstants.CHAR_TYPE;
				} else {
					// Wrapped values of any other class fall back to their runtime class, the same
					// as unwrapped ones.
					i = TypeConstants.forClass(value.getClass());
				}
			} else {
				i = TypeConstants.forClass(value.getClass());
			}
			this.type = i;
		}
	}

	@Override
	public String toString() {
		return super.toString() + "[" + value + "]";
	}

	/** Takes the source position of the expression this literal replaces. */
	public void copyPosition(Options3 other) {
		setSourcePosition(other);
	}

	/** Takes the source position of the expression this literal was folded from. */
	public void setOrigin(Options3 origin) {
		setSourcePosition(origin);
	}
}
