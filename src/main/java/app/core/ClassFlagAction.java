/*
 * Used as a transform over entries: it copies the entry's value into the builder's ClassBuilder,
 * sets bit 64 in its access flags, and returns the shared no-result marker.
 */
package app.core;

public final class ClassFlagAction extends BaseAction implements Transform {
    public final ClassSignatureBuilder builder;

    @Override
    public final Object apply(Object object) {
        final Entry entry = (Entry) object;
        AbstractFlow.checkParameterNotNull(entry, "it");
        final ClassBuilder flags = this.builder.classBuilder;
        flags.info = entry.value();
        // OR-ing keeps any flags already set; repeated calls leave the bit set.
        flags.access |= 64;
        return NoResult.INSTANCE;
    }

    public ClassFlagAction(final ClassSignatureBuilder builder) {
        this.builder = builder;
    }
}
