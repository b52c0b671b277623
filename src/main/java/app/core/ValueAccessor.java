/*
 * Declares per-field value access: looking up, reading, storing and removing a field's value
 * through coded input and extension registries, plus deriving accessors with a field value added
 * or removed.
 */
package app.core;

public interface ValueAccessor {
	
	OperandPair lookup(ExtensionRegistry3 caller, MessageDescriptor input, int object);

	int size();

	void store(CodedInput2 caller, ExtensionRegistry2 input, FieldInfo object, BuildableType value);

	void remove(CodedInput2 caller, ExtensionRegistry2 input, FieldInfo object, BuildableType builder);

	FieldDesc describe(FieldInfo type);

	Object read(CodedInput3 in, ExtensionRegistry2 registry, FieldInfo field, BuildableType value);

	boolean hasField(FieldInfo obj);

	ValueAccessor withValue(FieldInfo field, Object value);

	ValueAccessor withoutValue(FieldInfo field, Object value);
}
