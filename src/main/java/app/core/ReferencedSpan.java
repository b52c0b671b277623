/*
 * Binding span in the referenced-from scope, built from the referred-to binding alone.
 */
package app.core;

public final class ReferencedSpan extends BindingSpan
{
    // source 不会传给父类
    public ReferencedSpan(Binding referredTo, SourceElement source)
    {
        super(referredTo, null);
    }

    @Override
    public final SpanKind getScope()
    {
        return SpanKind.ReferencedFrom;
    }
}
