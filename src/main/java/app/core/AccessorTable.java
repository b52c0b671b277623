/*
 * Builds, once and on demand, one accessor object for each field and each oneof of a message
 * descriptor, then serves them by descriptor lookup. The constructor only sizes the two arrays, so
 * `getField` and `getOneof` return null entries until `ensureInitialized` has run.
 * `ensureInitialized` fills both arrays under a lock. It picks an accessor class by whether the
 * field is repeated and by its Java kind. It takes names from `accessorNames`, where field names
 * come first and oneof names follow.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public final class AccessorTable {
    /**
     * Entries 0 to field count minus one name the fields, and the oneof name for slot s sits at
     * index s plus the field count. Set to null once the accessors are built.
     */
    public String[] accessorNames;
    public final MessageDescriptor descriptor;
    public final FieldAccessor[] fields;
    public final OneofAccessor[] oneofs;
    /**
     * Volatile so that a thread taking the unlocked fast path sees arrays fully filled by the
     * thread that set it.
     */
    public volatile boolean initialized;

    /**
     * Matches by identity against this table's descriptor and returns the entry at the oneof's
     * slot.
     */
    public static OneofAccessor getOneof(AccessorTable accessorTable, MemberInfo2 oneof) {
        Objects.requireNonNull(accessorTable);
        if (oneof.type == accessorTable.descriptor) {
            return accessorTable.oneofs[oneof.slot];
        }
        throw new IllegalArgumentException("OneofDescriptor does not match message type.");
    }

    /**
     * An extension field is rejected even when its containing type matches, since `fields` has
     * entries only for the descriptor's own fields.
     */
    public static FieldAccessor getField(AccessorTable accessorTable, FieldInfo field) {
        Objects.requireNonNull(accessorTable);
        if (field.containingType != accessorTable.descriptor) {
            throw new IllegalArgumentException("FieldDescriptor does not match message type.");
        } else if (!field.isExtension()) {
            return accessorTable.fields[field.index];
        } else {
            throw new IllegalArgumentException("This type does not have extensions.");
        }
    }

    public AccessorTable(MessageDescriptor descriptor, String[] names) {
        this.accessorNames = names;
        this.descriptor = descriptor;
        // Both arrays are sized from the descriptor's counts here but hold only nulls until
        // `ensureInitialized` fills them.
        this.fields = new FieldAccessor[descriptor.getFields().size()];
        this.oneofs = new OneofAccessor[descriptor.getOneofs().size()];
        this.initialized = false;
    }

    // The names that some generated builders call ensureInitialized by.
    public AccessorTable ensureFieldAccessorsInitialized(Class messageClass, Class builderClass) {
        return ensureInitialized(messageClass, builderClass);
    }

    public AccessorTable initialize(Class messageClass, Class builderClass) {
        return ensureInitialized(messageClass, builderClass);
    }

    /**
     * Double-checked locking: the second test inside the lock stops two racing threads from both
     * building accessors.
     */
    public AccessorTable ensureInitialized(Class messageClass, Class builderClass) {
        if (this.initialized) {
            return this;
        }
        synchronized (this) {
            if (this.initialized) {
                return this;
            }
            // The field count also serves as the offset of the first oneof name in
            // `accessorNames`.
            int length = this.fields.length;
            for (int i = 0; i < length; i++) {
                String name;
                FieldInfo field = (FieldInfo) this.descriptor.getFields().get(i);
                MemberInfo2 oneof = field.oneof;
                if (oneof == null) {
                    name = null;
                } else if (oneof.slot + length < this.accessorNames.length) {
                    // oneof names are stored after the field names
                    name = this.accessorNames[oneof.slot + length];
                } else {
                    name = null;
                }
                if (field.isRepeated()) {
                    if (field.getJavaType() == JavaKind.MESSAGE) {
                        // Keyed message fields get an accessor built from the field and message
                        // class alone, with no name or builder class.
                        if (field.isKeyed()) {
                            this.fields[i] = new KeyedFieldAccessor(field, messageClass);
                        } else {
                            this.fields[i] = new RepeatedMessageAccessor(field, this.accessorNames[i], messageClass, builderClass);
                        }
                    } else if (field.getJavaType() == JavaKind.ENUM) {
                        this.fields[i] = new RepeatedEnumAccessor(field, this.accessorNames[i], messageClass, builderClass);
                    } else {
                        this.fields[i] = new RepeatedAccessor(field, this.accessorNames[i], messageClass, builderClass);
                    }
                } else if (field.getJavaType() == JavaKind.MESSAGE) {
                    this.fields[i] = new SingularMessageAccessor(field, this.accessorNames[i], messageClass, builderClass, name);
                } else if (field.getJavaType() == JavaKind.ENUM) {
                    this.fields[i] = new SingularEnumAccessor(field, this.accessorNames[i], messageClass, builderClass, name);
                } else if (field.getJavaType() == JavaKind.STRING) {
                    this.fields[i] = new SingularStringAccessor(field, this.accessorNames[i], messageClass, builderClass, name);
                } else {
                    this.fields[i] = new SingularAccessor(field, this.accessorNames[i], messageClass, builderClass, name);
                }
            }
            // The first `declaredOneofCount` oneofs get a named accessor read at index i2 plus the
            // field count. Any beyond that get an accessor built from the descriptor and the index
            // alone.
            for (int i2 = 0; i2 < this.descriptor.getOneofs().size(); i2++) {
                MessageDescriptor type = this.descriptor;
                if (i2 < Collections.unmodifiableList(Arrays.asList(type.oneofArray).subList(0, type.declaredOneofCount)).size()) {
                    this.oneofs[i2] = new DeclaredOneofAccessor(this.descriptor, this.accessorNames[i2 + length], messageClass, builderClass);
                } else {
                    this.oneofs[i2] = new IndexedOneofAccessor(this.descriptor, i2);
                }
            }
            // The flag is set before the names are dropped, and both happen inside the lock.
            this.initialized = true;
            this.accessorNames = null;
            return this;
        }
    }
}
