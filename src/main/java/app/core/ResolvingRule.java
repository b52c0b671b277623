package app.core;

public final class ResolvingRule extends TypeRule {

    public final ClassId source;
    public final boolean required;

    public ResolvingRule(ClassId source, boolean required, Unused unused) {
        this.source = source;
        this.required = required;
    }

    @Override
    public final AccessKind resolve(Rewriter substitution) {
        // Only a class type is looked up under the substitution; any other type, or a null one,
        // resolves to null.
        var type = source.known;
        return (type != null && type.isClass()) ?
            substitution.substitute(Empty.INSTANCE, source.known) : null;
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
