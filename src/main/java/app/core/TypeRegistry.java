/*
 * Wraps a DescriptorSet and a RegistryPool and answers lookups against the pool's collections. It
 * reports whether the registry is empty, which field value a call maps to, and whether a type is
 * known or matched by a nested or holder entry. Ordering and output use only the descriptor set's
 * full name, and mergeFrom runs a check and returns this registry unchanged.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;

public class TypeRegistry implements Mergeable {
    public final DescriptorSet descriptorSet;
    public final RegistryPool pool;
    public final boolean useLazyField;
    public int index = -1;

    @Override
    public final boolean isEmpty() {
        // The registry is empty only when all five collections are empty and the pool reports no
        // extra entries.
        return pool.typeEntries.isEmpty()
                && pool.typeSet.isEmpty()
                && pool.otherEntries.isEmpty()
                && !pool.hasExtraEntries()
                && pool.holderEntries.isEmpty()
                && pool.pendingEntries.isEmpty();
    }

    @Override
    public final String getFullName() {
        return descriptorSet.fullName;
    }

    @Override
    public final TypeRegistry mergeFrom(MethodSpec registry, Logger2 merger) {
        // The incoming registry is only checked, against this registry's lazy flag and kind;
        // nothing is copied into this one.
        Checks.checkMethod(registry, useLazyField, descriptorSet.kind);
        return this;
    }

    /** Registries order and hash by their full name. */
    @Override
    public int compareWith(Mergeable other, CompareContext context) {
        // Two registries with the same full name compare as 0 here, whatever their pools hold.
        return getFullName().compareTo(other.getFullName());
    }

    /**
     * The sink must be a CharsetOutputSink or the cast throws; only the full name is written,
     * encoded as UTF-8.
     */
    @Override
    public void writeTo(OutputSink sink) {
        ((CharsetOutputSink) sink).writeString(getFullName(), java.nio.charset.StandardCharsets.UTF_8);
    }

    public TypeRegistry(boolean useLazyField, DescriptorSet descriptorSet, RegistryPool resolver) {
        this.useLazyField = useLazyField;
        this.descriptorSet = descriptorSet;
        pool = resolver;
    }

    public final FieldValue getField(AccessCall key) {
        // Looks up the holder's FieldEntry first and then the call within it; the result is null
        // when the holder has no entry.
        return !pool.holderEntries.containsKey(key.holder) ? null :
                (FieldValue) ((FieldEntry) pool.holderEntries.get(key.holder)).entries.get(key);
    }

    public final boolean hasMatchingNested(AccessKind fieldType) {
        final NestedMatcher matcher = new NestedMatcher(fieldType, 0);
        // True as soon as any nested entry matches the type.
        return ArrayIterators.anyMatch(pool.nestedEntries.values().iterator(), matcher);
    }

    public final boolean hasMatchingValue(AccessKind fieldType) {
        final ValueMatcher matcher = new ValueMatcher(fieldType, 1);
        return ArrayIterators.anyMatch(pool.holderEntries.values().iterator(), matcher);
    }

    public boolean isKnownField(AccessKind fieldType) {
        // A null type throws NullPointerException here.
        Objects.requireNonNull(fieldType);
        boolean containsKey = pool.typeEntries.containsKey(fieldType);
        boolean contains = pool.typeSet.contains(fieldType);

        // A type found in typeEntries or typeSet is known at once; otherwise only an AccessCall
        // can still match, through an entry with a null key.
        if ((containsKey || contains) != false) {
            return true;
        } else if (!((Object) fieldType instanceof AccessCall)) {
            return false;
        } else {
            // A null key stands for an entry that matches any member
            return pool.primaryEntries.containsKey(null)
                    || pool.secondaryEntries.containsKey(null)
                    || pool.tertiaryEntries.containsKey(null)
                    || this.isKnownValue();
        }
    }

    private boolean isKnownValue() {
        Iterator it = pool.holderEntries.values().iterator();

        FieldEntry entry;
        // Scans holder entries until one has a null key, and returns false once the iterator runs
        // out, including when there are no holder entries.
        do {
            if (!it.hasNext()) {
                return false;
            }
            entry = (FieldEntry) it.next();
        } while (!entry.entries.containsKey(null));

        return true;
    }

    public static TypeRegistry defaultInstance() {
        // Each call builds a new fallback registry with an unspecified kind and an empty
        // instruction list, paired with a freshly built pool, instead of sharing one instance.
        DescriptorSet descriptorSet = new DescriptorSet(
                TypeKind.UNSPECIFIED,"unused",
                null,null,false,
                Instructions.empty()
        );
        return new FullTypeRegistry(
                descriptorSet,
                new RegistryBuilder().build()
        );
    }

}
