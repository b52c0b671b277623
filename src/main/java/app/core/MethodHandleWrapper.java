/*
 * Adapts a MethodHandleRef to OtherHandle by storing it as the handle's value and forwarding
 * visits, field visits and comparisons to it. The kind is always METHOD_HANDLE, annotations are
 * always empty, and finish does nothing.
 */
package app.core;

public final class MethodHandleWrapper extends OtherHandle {
    public MethodHandleWrapper(final MethodHandleRef a) {
        // No second value is held; the MethodHandleRef is the whole payload.
        super(a, null);
    }

    @Override
    public final HandleKind getKind() {
        return HandleKind.METHOD_HANDLE;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void visitField(final Context4 ctx, final IndexCollector fi) {
        // Field visits and visitors go straight to the wrapped MethodHandleRef.
        final MethodHandleRef value = (MethodHandleRef) super.value;
        value.visitField(ctx, fi);
    }

    @Override
    public final int compareWith(final OtherHandle otherHandle,
                                 final CompareContext cc) {
        final MethodHandleRef a = (MethodHandleRef) super.value;
        // The other handle's value must also be a MethodHandleRef, or the cast throws.
        final MethodHandleRef b = (MethodHandleRef) otherHandle.self().value;
        // The order is wholly the wrapped references' own comparison, with the same context passed
        // on.
        return a.compare(b, cc);
    }

    @Override
    public final MethodHandleWrapper self() {
        return this;
    }

    @Override
    public final AnnotationResult getAnnotations(final AnnotationSet key) {
        return EmptyResult.INSTANCE;
    }

    @Override
    public final void accept(final Visitor visitor) {
        final MethodHandleRef value = (MethodHandleRef) super.value;
        value.accept(visitor);
    }
}
