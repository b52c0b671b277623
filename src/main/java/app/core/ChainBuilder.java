package app.core;

public final class ChainBuilder extends BuilderBase {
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

    @Override
    public final Product build() {
        // The final argument is always null.
        return new Chain(this.kind, buildFlags(), this.owner, buildParams(), this.returnType, this.exceptions, this.annotations, this.modifiers, this.signature, buildBody(), this.source, this.line, this.extra, null);
    }

    @Override
    public final Builder self() {
        return this;
    }
}
