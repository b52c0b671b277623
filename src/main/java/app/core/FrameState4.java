/*
 * Holds a frame as two arrays of slot values, locals and operand stack, built either empty from
 * sizes or from per-slot types. Empty locals are null and are skipped by getLocal and toString,
 * while stack slots are returned as StackSlot objects numbered from an offset.
 */
package app.core;

public final class FrameState4 extends SlotFrame {

	public static Base createValue(Item type)
	{
		// A type named NULL becomes an imprecise object value; any other type gets a precise
		// value.
		return type.getName().equals("NULL") ?
			new ImpreciseValue(FrameKind.OBJECT) :
			new PreciseValue(type);
	}

	public FrameState4(Item[] locals, Item[] stack, LineInfo lineInfo)
	{
		super(0, null, null);
		this.locals = new Base[locals.length];
		this.stack = new Base[stack.length];
		for (var i = 0; i < locals.length; i++) {
			var type = locals[i];
			// A null local type leaves the slot empty, whereas each stack type must be non-null
			// because createValue reads its name.
			this.locals[i] = type == null ? null : createValue(type);
		}
		for (var i = 0; i < stack.length; i++)
			this.stack[i] = createValue(stack[i]);
		
	}
	
	public final @Override FrameState4 asFrame() { return this; }
	

	public FrameState4(int locals, int stack)
	{
		super(0, null, null);
		this.locals = new Base[locals];
		this.stack = new Base[stack];
	}

	@Override
	public final StackSlot getLocal(int index)
	{
		// Returns null both past the end and for an empty slot; a negative index throws.
		return index >= locals.length ?
			null :
			locals[index] != null ?
				new StackSlot(index, locals[index], null) :
				null;
	}

	// Stack slots are numbered from 100000 so they never clash with local indices.
	@Override
	public final StackSlot valueAt(int index)
	{
		var base = stack[index];
		// For example, stack index 2 becomes slot 100002.
		var variable = new StackSlot(100000+index, base);
		return variable;
	}

	public @Override final int getMaxLocal() {
		return locals.length-1;
	}
	
	public @Override final StackSlot top() {
		// On an empty stack this asks for index -1 and throws.
		return valueAt(stack.length-1);
	}

	public @Override final int getStackSize() {
		return stack.length;
	}

	@Override
	public final void copyTo(FrameState4 other)
	{
		// Copies up to the shorter length of each pair of arrays, leaving the rest of other
		// unchanged and sharing the same Base objects.
		for (var j = 0; j < locals.length && j < other.locals.length; j++)
			other.locals[j] = locals[j];
		for (var j = 0; j < stack.length && j < other.stack.length; j++)
			other.stack[j] = stack[j];
		
	}
	
	public final Base[] locals;

	public final Base[] stack;

	@Override
	public final String toString()
	{
		var builder = new StringBuilder();
		builder.append("stack: [");
		var sep0 = "";
		for (Base b: stack) {
			builder.append(sep0);
			builder.append(b);
			sep0 = ", ";
		}
		builder.append("] locals: [");
		sep0 = "";
		// Empty locals are skipped, so filled slots 0 and 2 print as 0:x, 2:y.
		for (var j = 0; j < locals.length; j++) {
			if (locals[j] != null) {
				builder.append(sep0);
				builder.append(j);
				builder.append(':');
				builder.append(locals[j]);
				sep0 = ", ";
			}
		}
		builder.append(']');
		return builder.toString();
	}
}
