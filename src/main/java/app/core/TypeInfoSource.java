package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What is collected about one type before its info is built: the type, its members, supertypes,
 * modifiers, annotations, type parameters and nested types, and the builder the info is made with.
 */
public class TypeInfoSource {
    public final TypeInfoRef type;
    public final TypeInfoBuilder builder;
    /**
     * Collectors of nested types, in the order they were added.
     */
    public final List<TypeInfoCollector> children = new ArrayList<>();
    public final List fields = new ArrayList();
    /**
     * interfaces and modifiers are insertion-ordered sets, so a duplicate is dropped and the first
     * position is kept.
     */
    public final Set interfaces = new LinkedHashSet();
    public final List methods = new ArrayList();
    public final List constructors = new ArrayList();
    public final List initializers = new ArrayList();
    public final List superTypes = new ArrayList();
    public final Set modifiers = new LinkedHashSet();
    public final List annotations = new ArrayList();
    public final List typeParameters = new ArrayList();
    public final List nestedTypes = new ArrayList();
    /**
     * Further collected items, in the order they were added.
     */
    public final List<Object> extras = new ArrayList<>();

    public TypeInfoSource(TypeInfoRef type, TypeInfoBuilder builder) {
        this.type = type;
        this.builder = builder;
    }
}
