/*
 * Holds an access value, a name, two parsed types, two instruction lists and descriptor metadata,
 * and passes the types and lists to an Env in accept. access, name and meta are stored but not
 * visited.
 */
package app.core;

import java.util.List;

public final class CompositeVisitor implements EnvVisitable {

    public final int access;
    public final String name;
    public final ParsedType bound;
    public final ParsedType upperBound;
    public final List parts;
    public final List items;
    public final DescriptorList meta;

    public CompositeVisitor(int access, String name, ParsedType bound, ParsedType upperBound, Instructions parts, Instructions items, DescriptorList meta) {
        this.access = access;
        this.name = name;
        this.bound = bound;
        this.upperBound = upperBound;
        this.parts = parts;
        this.items = items;
        this.meta = meta;
    }

    @Override
    public final void accept(Env env) {
        bound.accept(env);
        upperBound.accept(env);
        JsonUtils.forEachConsumer(this.parts, PartVisitor.INSTANCE, env);
        JsonUtils.forEachConsumer(this.items, ProtoFunction.INSTANCE, env);
    }
}
