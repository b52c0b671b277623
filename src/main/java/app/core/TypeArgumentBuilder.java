/*
 * Fills one TypeBuilder3 for a type being read and finally hands it to a Serializer. Each setter
 * writes a field of the builder and sets its bit in presenceBits. Each with* method starts a fresh
 * child at the given index, whose serializer is a link object holding this builder. finish applies
 * nullability and the id derived from index, then passes the builder to the serializer, and
 * getExtension looks up the extension result for a type.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class TypeArgumentBuilder extends ArgumentBuilderBase {
    /**
     * Obtained from TypeFactory2.createBuilder for each instance as it is constructed.
     */
    public final TypeBuilder3 builder = TypeFactory2.createBuilder();
    public final TypeContext context;
    public final int index;
    public final Serializer serializer;

    @Override
    public final ArgumentBuilderBase withArgument(int i) {
        TypeContext typeContext = this.context;
        return new TypeArgumentBuilder(typeContext, i, new ArgumentLink(this));
    }

    @Override
    public final ArgumentBuilderBase withVariance(int i, Variance variance) {
        AbstractFlow.checkParameterNotNull(variance, "variance");
        TypeContext typeContext = this.context;
        return new TypeArgumentBuilder(typeContext, i, new VarianceLink(this, variance));
    }

    @Override
    public final ArgumentBuilderBase withNameArgument(int i, String str) {
        TypeContext typeContext = this.context;
        // NameLink, unlike the other links, also keeps the name and the shared context.
        return new TypeArgumentBuilder(typeContext, i, new NameLink(str, this, typeContext));
    }

    @Override
    public final ArgumentBuilderBase withStarArgument(int i) {
        TypeContext typeContext = this.context;
        return new TypeArgumentBuilder(typeContext, i, new StarLink(this));
    }

    @Override
    public final void finish() {
        // FlagChecker reads the nullable flag from index. Only a set flag changes the builder;
        // otherwise nullable is left as it is.
        if (FlagChecker.INSTANCE.isFlagSet(this.index)) {
            this.builder.setNullable(true);
        }
        // Dropping the low bit gives the id, so index 5 gives 2. An id is recorded only when it
        // differs from the default's, with presence bit 0x2000 set and the id stored in flagMask.
        int id = this.index >> 1;
        if (id != TypeFactory2.getDefault().getId()) {
            TypeBuilder3 builder = this.builder;
            builder.presenceBits |= 0x2000;
            builder.flagMask = id;
        }
        Serializer serializer = this.serializer;
        TypeBuilder3 builder2 = this.builder;
        AbstractFlow.checkNotNullNamed(builder2, "t");
        // Serializing is the last step, after nullability and the id have been applied.
        serializer.serialize(builder2);
    }

    @Override
    public final void setStarProjection() {
        TypeBuilder3 typeBuilder3 = this.builder;
        ProjectionBuilder projection = ProjectionBuilder.newBuilder();
        projection.setSyntax(Syntax.STAR);
        typeBuilder3.addArgument(projection);
    }

    @Override
    public final void setFlags(int i) {
        TypeBuilder3 typeBuilder3 = this.builder;
        // Presence bit 64 marks outerIndex as set.
        typeBuilder3.presenceBits |= 64;
        typeBuilder3.outerIndex = i;
    }

    @Override
    public final void setName(String str) {
        AbstractFlow.checkParameterNotNull(str, "name");
        TypeBuilder3 builder = this.builder;
        int indexOf = this.context.indexOf(str);
        // The name becomes an index from the context, and presence bit 32 marks typeIndex.
        builder.presenceBits |= 32;
        builder.typeIndex = indexOf;
    }

    @Override
    public final void setClassName(String str) {
        AbstractFlow.checkParameterNotNull(str, "name");
        TypeBuilder3 builder = this.builder;
        int indexOf = this.context.indexOf(str);
        // Same lookup as setName, but stored in varianceIndex under presence bit 256.
        builder.presenceBits |= 256;
        builder.varianceIndex = indexOf;
    }

    // Returns the single registered extension that handles the given type.
    @Override
    public final ExtensionResult getExtension(KotlinType kotlinType) {
        AbstractFlow.checkParameterNotNull(kotlinType, "type");
        TypeContext typeContext = this.context;
        Objects.requireNonNull(Defaults5.Companion);
        ExtensionResult extensionResult = null;
        // Every loaded extension is asked in turn, and each must be an ExtensionMarker or the cast
        // throws ClassCastException.
        for (Defaults5 defaults5 : (List<Defaults5>) ExtensionLoader.all()) {
            AbstractFlow.checkParameterNotNull(defaults5, "$this$applySingleExtension");
            TypeBuilder3 typeBuilder3 = this.builder;
            AbstractFlow.checkNotNullNamed(typeBuilder3, "t");
            ExtensionMarker extensionMarker = (ExtensionMarker) defaults5;
            AbstractFlow.checkParameterNotNull(kotlinType, "type");
            AbstractFlow.checkParameterNotNull(typeBuilder3, "proto");
            AbstractFlow.checkParameterNotNull(typeContext, "c");
            ExtensionResult extensionResult2;
            // A result is made only when the type equals TypeExtensions.TYPE, and it wraps this
            // builder and the context.
            if (AbstractFlow.equalsNullSafe(kotlinType, TypeExtensions.TYPE)) {
                extensionResult2 = new ExtensionImpl(typeBuilder3, typeContext);
            } else {
                extensionResult2 = null;
            }
            if (extensionResult2 != null) {
                // A second non-null result throws instead of choosing one. If nothing matched,
                // null is returned.
                if (extensionResult != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Multiple extensions handle the same extension type: ");
                    stringBuilder.append(kotlinType);
                    throw new IllegalStateException(stringBuilder.toString());
                }
                extensionResult = extensionResult2;
            }
        }
        return extensionResult;
    }

    public TypeArgumentBuilder(TypeContext typeContext, int i, Serializer serializer) {
        super(0);
        this.context = typeContext;
        this.index = i;
        this.serializer = serializer;
    }
}
