/*
 * Wraps a FixedRegister as a stack value that reports itself as fixed and not mutable. It takes
 * its register, value type and range from the wrapped object and prints as "fixed:v" followed by
 * the register.
 */
package app.core;

public final class FixedDescriptor extends StackValue {
	/**
	 * The wrapped register is kept so that toString can read its register.
	 */
	public final FixedRegister source;

	public FixedDescriptor(FixedRegister resettable) {
		super(resettable.register, resettable.valueType, resettable.getRange());
		this.source = resettable;
	}

	@Override
	public final boolean isMutable() {
		return false;
	}

	@Override
	public final boolean isFixed() {
		return true;
	}

	@Override
	public final String toString() {
		return Context2.concatWithIndex("fixed:v", source.register);
	}
}
