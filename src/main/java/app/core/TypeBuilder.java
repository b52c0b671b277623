/*
 * Each resolve or new method returns a fresh child object around a small wrapper that holds this
 * builder, and every child shares nameTable so names map to the same indices. invalidate copies
 * this object's own fields into the builder: the name index always, and the three numeric fields
 * only under conditions on flags. Every write also ORs a bit into builder.presence, and nothing
 * clears those bits. A second invalidate call therefore re-sends the same builder with at least
 * the same bits set.
 */
package app.core;

/**
 * Fills a Property message builder for one named type and passes it to the serializer when invalidate runs.
 */
public final class TypeBuilder extends ChainedResolver {

    public final NameMapper nameTable;
    public final String name;
    public final int flags;
    public final int indexValue;
    public final int indexFlags;
    public final Transformer5 serializer;

    /**
     * Created once per instance; every invalidate call writes into this same builder and passes it
     * on.
     */
    public final ProtoFactory.Builder builder;

    public TypeBuilder(int flags, int indexValue, int indexFlags, Transformer5 serializer, NameMapper nameTable, String name) {
        super(0);
        builder = ProtoFactory.create();
        this.nameTable = nameTable;
        this.name = name;
        this.flags = flags;
        this.indexValue = indexValue;
        this.indexFlags = indexFlags;
        this.serializer = serializer;
    }

    @Override
    public InsnHandler resolveType(StabilityKey type) {
        AbstractFlow.checkParameterNotNull(type, "type");
        return (InsnHandler) Environment2.intern(type,  new TypeKeyFactory(type, this, nameTable));
    }

    @Override
    public NodeChain newTypeParameter(int index, String name, int flags, ArgumentName variance) {
        AbstractFlow.checkParameterNotNull(name, "name");
        AbstractFlow.checkParameterNotNull(variance, "variance");
        return new TypeParameterImpl(flags, index, new ConditionAppender(this), variance, nameTable, name);
    }

    @Override
    public TypeArgumentResolver resolveTypeAt(int index) {
        return new TypeArgumentBuilder(nameTable, index, new ArgumentResolver(this));
    }

    @Override
    public ChainedNode resolveNamed(int index, String name) {
        AbstractFlow.checkParameterNotNull(name, "name");
        return new ChainedNodeImpl(index, new NodeResolver(this), nameTable, name);
    }

    @Override
    public TypeArgumentResolver resolveSlot(int index) {
        return new TypeArgumentBuilder(nameTable, index, new IndexResolver(this));
    }

    @Override
    public ParameterChain getEnclosing() {
        return new VersionRequirementCollector(nameTable, new IntegerCollector(this));
    }

    @Override
    public TypeArgumentResolver resolveIndex(int index) {
        return new TypeArgumentBuilder(nameTable, index, new IndexChainResolver(this));
    }

    @Override
    public void invalidate() {

        {
            final var builder = this.builder;
            // Inside each block the local flags shadows the field; here it holds the name's index
            // from nameTable, and bit 4 marks nameIndex as set.
            int flags = nameTable.map(name);
            builder.presence = builder.presence | 4;
            builder.nameIndex = flags;
        }

        // Outside the blocks flags is the field again; typeId and bit 1 are written only when it
        // differs from the default value.
        if (flags != ProtoFactory.getDefaults().value()) {
            {
                final var builder = this.builder;
                int flags = this.flags;
                builder.presence = builder.presence | 1;
                builder.typeId = flags;
            }
        }
        // For example, flags that pass both tests and differ from the default add 4 | 1 | 2048 |
        // 4096 = 6149 to presence.
        if (PropertyFlags.HAS_GETTER.test(flags)) {
            {
                final var builder = this.builder;
                int flags = this.indexValue;
                builder.presence = builder.presence | 2048;
                builder.visibilityId = flags;
            }
        }
        if (PropertyFlags.HAS_SETTER.test(flags)) {
            {
                final var builder = this.builder;
                int flags = this.indexFlags;
                builder.presence = builder.presence | 4096;
                builder.kindId = flags;
            }
        }
        // Called once per invalidate, after all the conditional fields have been set.
        this.serializer.invoke(this.builder);
    }
}
