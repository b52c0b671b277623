/*
 * Mutable model of a class definition: access flags, name, outer class, signature, source file,
 * and lists for fields, methods, attributes, type parameters, exceptions and other parts.
 * addField, addMethod and addAttribute check the name, build the member, append it through
 * Environment2.addTo and return it, so callers can fill it in further. The constructor creates one
 * TypeMappingEntry for each registered binding, and findType searches those entries.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ClassDefinition extends DefinitionNode implements MemberContainer {

    /**
     * Starts from Environment2.defaultAccess(); isInterface reads bit 0x200 of this value.
     */
    public int access = Environment2.defaultAccess();
    public String label;
    public Cursor3 outerClass;
    public final ArrayList annotations = new ArrayList(0);
    public final ArrayList interfaces = new ArrayList(1);
    public final ArrayList fields = new ArrayList();
    public final ArrayList methods = new ArrayList();
    public final ArrayList attributes = new ArrayList(0);
    public final ArrayList typeParams = new ArrayList(1);
    public final ArrayList exceptions = new ArrayList(0);
    public final ArrayList modules = new ArrayList(0);
    public final ArrayList permits = new ArrayList(0);
    public final ArrayList recordComponents = new ArrayList(0);
    public final ArrayList outerTypes = new ArrayList(0);
    /**
     * Filled once in the constructor and never replaced; its size is the number of bindings, and
     * it is empty when there are none.
     */
    public final ArrayList typeMappings;
    public String signature;
    public String sourceFile;
    /** The type alias this class's type was written as, where it was read through one; null otherwise. */
    public TypeReference abbreviatedType;

    /** The class's type descriptor, made from its name (the label): L<name>; */
    public final String getDescriptor() {
        // For example, the label a/b/C gives La/b/C;.
        return "L" + label + ";";
    }

    @Override
    public final ClassDefField addField(final int flags, final String name) {
        // The name is checked before the field is built, so a rejected name never reaches the
        // fields list.
        NullChecks.checkParameter(name, "name");
        final var field = new ClassDefField(flags, name);
        Environment2.addTo(field, this.fields);
        return field;
    }

    @Override
    public final List getSegments() {
        // Returns the methods list itself, not a copy, so changes made by a caller show up in this
        // definition.
        return this.methods;
    }

    @Override
    public final MethodSpec addMethod(final int flags, final String name, final int descriptor, final int signature) {
        NullChecks.checkParameter(name, "name");
        final var method = new ClassDefMethod(flags, name, descriptor, signature);
        Environment2.addTo(method, this.methods);
        return (MethodSpec) method;
    }

    @Override
    public final List getOperators() {
        return this.attributes;
    }

    @Override
    public final List getAnnotations() {
        return this.fields;
    }

    @Override
    public final AttributeSpec addAttribute(final int access, final String name) {
        NullChecks.checkParameter(name, "name");
        final var attribute = new ClassDefAttribute(access, name);
        Environment2.addTo(attribute, this.attributes);
        return (AttributeSpec) attribute;
    }

    public final TypeMapping findType(final TypeKey type) {
        NullChecks.checkParameter(type, "type");
        // The lookup runs over the entries created in the constructor.
        return (TypeMapping) Environment2.findIn(this.typeMappings, type);
    }

    public final boolean isInterface() {
        // 0x200 is the interface flag in JVM class access flags.
        return (access & 0x200) != 0;
    }

    /** Whether this definition stands for its type in the hierarchy: it is the one held there, and a class, not an interface. */
    public final boolean matches(ClassHierarchy hierarchy) {
        // The interface test comes first, so the hierarchy map is not searched for interfaces.
        return !isInterface() && hierarchy.definitions.containsValue(this);
    }

    public final void setLabel(String label) {
        NullChecks.checkParameter(label, "<set-?>");
        this.label = label;
    }

    public final void addException(String name) {
        NullChecks.checkParameter(name, "name");
        // Appends with no duplicate check, so a name added twice appears twice.
        this.exceptions.add(name);
    }

    public ClassDefinition() {
        final var registry = Binding.INSTANCE;
        Objects.requireNonNull(registry);
        final Iterable bindings = BindingRegistry.all();
        // Initial capacity comes from CollectionSizes.capacityFor over the same bindings that the
        // loop walks.
        final var mappings = new ArrayList(CollectionSizes.capacityFor(bindings));
        // One type mapping slot per registered binding
        for (final var item : (Iterable<Binding>) bindings) {
            // Each binding must be a TypedBinding; any other kind makes the constructor fail with
            // ClassCastException.
            final var it = (TypedBinding) item;
            Objects.requireNonNull(it);
            mappings.add(new TypeMappingEntry());
        }
        this.typeMappings = mappings;
    }
}
