/*
 * Pairs a TypeSignature with the argument kind handed to TypeUse. withArgument and withoutArgument
 * each build a new binding around the same signature, and canonical returns the object itself.
 * rebind passes the signature through a resolver. It returns null when the resolver does, this
 * object when the resolver returns the very same signature instance, and otherwise a new binding
 * with the current argument kind.
 */
package app.core;

public class TypeBinding extends TypeUse {
    public final TypeSignature boundType;

    public TypeBinding(final TypeSignature ps, final ArgumentKind kind, final BindingMarker marker) {
        super(kind, null);

        this.boundType = ps;
    }

    @Override
    public final TypeBinding canonical() {
        return this;
    }

    public final TypeBinding rebind(final SignatureResolver resolver) {
        final TypeSignature newSignature = resolver.resolve(this.boundType);

        if (newSignature == null) {
            return null;
        }

        return this.boundType == newSignature ? this : new TypeBinding(newSignature, this.argumentKind);
    }

    public TypeBinding(final TypeSignature ps, final ArgumentKind kind) {
        super(kind, null);

        this.boundType = ps;
    }

    @Override
    public final TypeBinding withoutArgument() {
        // The same bound type, no longer an argument.
        return new TypeBinding(this.boundType, ArgumentKind.NOT_AN_ARGUMENT);
    }

    @Override
    public final TypeUse withArgument(final ArgumentKind kind) {
        return new TypeBinding(this.boundType, kind);
    }
}
