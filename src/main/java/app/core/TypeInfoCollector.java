/*
 * Snapshot of a type taken from a source: it keeps the source's type, child list and extras by
 * reference and freezes the source's builder before holding it. collectRefs then walks the tree
 * depth-first.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public class TypeInfoCollector {

    public final TypeInfoRef type;

    public final List<TypeInfoCollector> children;

    public final List<Object> extras;

    public final TypeInfoBuilder builder;

    public TypeInfoCollector(TypeInfoSource builder, TypeContext lookups) {
        this.type = builder.type;
        this.children = builder.children;
        new ArrayList<>(builder.fields);
        new LinkedHashSet<>(builder.interfaces);
        new ArrayList<>(builder.methods);
        new ArrayList<>(builder.constructors);
        new ArrayList<>(builder.initializers);
        new ArrayList<>(builder.superTypes);
        new LinkedHashSet<>(builder.modifiers);
        new ArrayList<>(builder.annotations);
        new ArrayList<>(builder.typeParameters);
        new ArrayList<>(builder.nestedTypes);
        this.extras = builder.extras;
        TypeInfoBuilder typeBuilder = builder.builder;
        // The builder is frozen in the constructor, so any later user of the same source builder
        // sees it frozen too.
        typeBuilder.freeze();
        this.builder = typeBuilder;
    }

    public final List<TypeRef> collectRefs(List<TypeRef> list) {
        list.add(this.type.ref);
        // Children are walked in list order, so a node's reference comes before its descendants';
        // the caller's list is filled in place and returned.
        for (TypeInfoCollector typeInfoCollector : Collections.unmodifiableList(this.children)) {
            typeInfoCollector.collectRefs(list);
        }
        return list;
    }
}
