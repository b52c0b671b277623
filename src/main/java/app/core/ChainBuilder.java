package app.core;

public final class ChainBuilder extends MethodModelBuilder {
    // The call the built chain makes, and whether it is the primary one of its binding.
    public AccessCall call;
    public boolean primary;

    /**
     * The spec is not used; all fields come from the base builder.
     */
    public ChainBuilder(Attributes2 spec) {
    }

    public ChainBuilder() {
    }

    /** Makes the built method forward to target, reached through scope: its body is that call. */
    public ChainBuilder link(AccessCall target, Object scope) {
        this.body.add(target);
        this.extra = scope;
        return this;
    }

    @Override
    public final Product build() {
        // The final argument is always null.
        return new MethodBlueprint(this.kind, buildFlags(), this.owner, buildParams(), this.returnType, this.exceptions, this.annotations, this.modifiers, this.signature, buildBody(), this.source, this.line, this.extra, null);
    }

    @Override
    public final ChainBuilder self() {
        return this;
    }
}
