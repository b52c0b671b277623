package app.core;

public final class ResolvingRule extends TypeRule {

    public final TypeSlot source;
    public final boolean required;

    public ResolvingRule(TypeSlot source, boolean required, Unused unused) {
        this.source = source;
        this.required = required;
    }

    @Override
    public final AccessKind resolve(Rewriter substitution) {
        // Only a type-parameter source is substituted; any other type, or a null one, resolves to
        // null.
        var type = source.type;
        return (type != null && type.isTypeParameter()) ?
            substitution.substitute(Empty.INSTANCE, source.type) : null;
    }

    @Override
    public final void apply(TypeSink modibusAnimae) {
        source.appendTo(modibusAnimae);
    }

    @Override
    public final boolean check(ValueConsumer valueConsumer, Context4 context) {
        return source.visitValues(new ConsumerAdapter(this, valueConsumer, 25), context, "Lkotlin/Any;");
    }

}
