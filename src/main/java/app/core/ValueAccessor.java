package app.core;

/**
 * Reads, writes and describes field values; with and without return an accessor rather than
 * changing this one.
 */
public interface ValueAccessor {
	
	OperandPair lookup(ExtensionRegistry3 caller, FieldSet input, int object);

	int size();

	void store(CodedInput2 caller, ExtensionRegistry2 input, FieldRef object, BuildableType value);

	void remove(CodedInput2 caller, ExtensionRegistry2 input, FieldRef object, BuildableType builder);

	FieldDesc describe(FieldRef type);

	Object read(CodedInput3 in, ExtensionRegistry2 registry, FieldRef field, BuildableType value);

	boolean hasField(FieldRef obj);

	ValueAccessor withValue(FieldRef field, Object value);

	ValueAccessor withoutValue(FieldRef field, Object value);
}
