/*
 * Rewrites method and field references onto remapped types and records each old-to-new link in a
 * dependency graph. canonical and fieldOf rebuild signatures through fixupType, which maps class
 * types and array element types by calling remap. resolveRef and rewriteArgs take those results,
 * settle name clashes against a caller-supplied set of names already taken, and link old and new
 * members in edgeCache. resolveRef can also replace a method body with a stub that calls the super
 * type. The three edge-adding overrides all throw UnsupportedException.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public final class GraphRewriter extends Cloner {
    public final BidirectionalLookup typeInfo;
    public final DependencyGraph2 edgeCache;
    public final LoadState features;
    /**
     * Keyed by ClassDef identity rather than equality. resolveRef reads it to choose the super
     * type for a generated stub, falling back to the class's own superKind when there is no entry.
     */
    public final IdentityHashMap replacements = new IdentityHashMap();
    public final DescriptorTable descriptors;
    public final Context4 owner;
    public final Attributes2 resolver;
    public final TwoWayMap tracker;

    public GraphRewriter(Context4 context4, BidirectionalLookup typeInfo, DependencyGraph2 edgeCache, LoadState features, DescriptorTable descriptors) {
        super(context4);
        this.tracker = TwoWayMaps.create();
        this.owner = context4;
        this.typeInfo = typeInfo;
        this.features = features;
        this.edgeCache = edgeCache;
        this.descriptors = descriptors;
        this.resolver = context4.classes.types;
    }

    @Override
    public final AccessKind lookupReplacement(AccessKind type) {
        // A type with no entry in typeInfo's mapping maps to itself.
        return (AccessKind) this.typeInfo.mapping.getOrDefault(type, type);
    }

    /**
     * Canonicalises the binding's symbol. If that form is already in points, a callable binding is
     * rewritten through the resolver using the descriptor entries, and the edges between old and
     * new symbols are stored. Any other binding is renamed through the resolver instead. The
     * resulting symbol is then claimed in points. A binding comes back transformed only when the
     * symbol object changed; otherwise the same binding is returned.
     */
    public final Binding resolveRef(Set points, ClassDef classDef, Binding binding) {
        Symbol original = (Symbol) binding.reference;
        Symbol canonical = this.canonical(original);
        // An entry already in points means an earlier binding took this canonical form, so the
        // symbol has to move elsewhere.
        if (points.contains(new SymbolKey(canonical))) {
            if (binding.isCallable()) {
                canonical = this.resolver.rewriteWith(canonical, (List) this.descriptors.entries, new CycleGuard(points, 0));
                DependencyGraph2 graph = this.edgeCache;
                List edges = EdgeLists.between(original, canonical);
                Set aliases = (Set) graph.forwardIndex.entries.getOrDefault(original, Collections.emptySet());
                // Edges are stored under the original symbol only when it has no forward aliases.
                // Otherwise each alias receives its own copy of the edge list.
                if (aliases.isEmpty()) {
                    ((List) graph.methodEdges.computeIfAbsent(original, new ListInitializer(edges, 12))).addAll(edges);
                } else {
                    for (Symbol alias : (Set<Symbol>) aliases) {
                        ((List) graph.methodEdges.computeIfAbsent(alias, new ListProvider(edges, 2))).addAll(edges);
                    }
                }
            } else {
                String name = canonical.name.toString();
                canonical = this.resolver.rename(canonical.holder, canonical.proto, name, new RenameCallback(this, points, 2));
            }
        }
        // The final symbol is claimed here so that a later binding resolved against the same set
        // detects a clash with it.
        points.add(new SymbolKey(canonical));
        // A stub body is built only when the feature is enabled, the binding has code whose owner
        // is an InvokeOwner, and typeInfo knows the class's super type.
        if (this.features.isEnabled() && binding.hasCode() && binding.methodCode instanceof InvokeOwner && this.typeInfo.isKnownType(classDef.superKind)) {
            AccessKind superType = (AccessKind) this.replacements.getOrDefault(classDef, classDef.superKind);
            Context4 helper2 = this.owner;
            Node3 node3 = new Node3(classDef, binding);
            int callSiteType = InvokeOwner.CALL_SITE;
            Attributes2 resolver2 = helper2.classes.types;
            // aload 0; invoke-special on the super type's no-arg method; return
            List<AbstractInsn2> asList = Arrays.asList(new LoadConstant(FrameKind.OBJECT, 0), new InvokeInsn(183, resolver2.lookupMethod(superType, resolver2.descriptor(resolver2.objectType, new AccessKind[0]), resolver2.tmpArgs), false), new ReturnInsn());
            AccessKind type = classDef.type;
            node3.setCode(new FrameRecord(type, 1, InvokeOwner.frameSize(node3), asList), helper2);
        }
        Symbol originalSymbol = (Symbol) binding.reference;
        // Compared by reference: canonical returns the same object when nothing was remapped, so
        // only real changes add a dependency and transform the binding.
        if (canonical != originalSymbol) {
            this.edgeCache.addDependency(originalSymbol, canonical);
            binding = binding.transform(canonical, null);
            // A transformed binding that reports isVirtualDefault has its state forced to DEFAULT.
            if (binding.isVirtualDefault()) {
                binding.state = BindingState.DEFAULT;
            }
        }
        return binding;
    }

    /** The type with the class in it remapped: an array's element class, or the class itself. */
    public final AccessKind fixupType(AccessKind type) {
        if (type.isArray()) {
            Attributes2 factory = this.owner.classes.types;
            AccessKind base = type.baseType(factory);
            AccessKind mapped = remap(base);
            // For a two-dimensional array of class A where remap turns A into B, the result is a
            // two-dimensional array of B. When the base type is unchanged, the original type
            // object is returned, which keeps callers' identity checks reporting "no change".
            return mapped == base ? type : factory.createArrayType(type.getDimensions(), mapped);
        }
        return type.isClass() ? remap(type) : type;
    }

    /** The method with its holder and prototype types remapped; the method itself when none changes. */
    public final Symbol canonical(Symbol method) {
        AccessKind holder = fixupType(method.holder);
        AccessKind returnType = fixupType(method.proto.returnType);
        // The array is cloned because mapped types are written back into it; writing into the
        // prototype's own array would alter the original method's signature.
        AccessKind[] parameters = method.proto.parameters.values.clone();
        // The change test uses reference comparison, so it holds only when fixupType returned a
        // new object for some part of the signature.
        boolean changed = holder != method.holder || returnType != method.proto.returnType;
        for (int i = 0; i < parameters.length; i++) {
            AccessKind mapped = fixupType(parameters[i]);
            changed |= mapped != parameters[i];
            parameters[i] = mapped;
        }
        if (!changed) {
            return method;
        }
        return new Symbol(holder, this.owner.classes.types.createProto(returnType, parameters), method.name);
    }

    /** The field with its holder and type remapped; the field itself when neither changes. */
    public final FieldNode2 fieldOf(FieldNode2 field) {
        AccessKind holder = fixupType(field.holder);
        AccessKind type = fixupType(field.type);
        if (holder == field.holder && type == field.type) {
            return field;
        }
        return this.owner.classes.types.createField(holder, type, field.name);
    }

    /**
     * A null or empty input returns Attr.EMPTY. Otherwise the result is a new array of the same
     * length: each attribute is kept as it is when its field is unchanged, or rebound to the
     * remapped field. set collects the fields already taken, across calls that share it.
     */
    public final Attr[] rewriteArgs(Attr[] attrs, Set set) {
        if (attrs == null || attrs.length == 0) {
            return Attr.EMPTY;
        }
        Attr[] result = new Attr[attrs.length];
        for (int i = 0; i < attrs.length; i++) {
            Attr attr = attrs[i];
            FieldNode2 field = (FieldNode2) attr.reference;
            FieldNode2 renamed = this.fieldOf(field);
            // When add fails, another attribute already holds this field, so the resolver creates
            // a unique replacement, and that replacement is then claimed in set as well.
            if (!set.add(renamed)) {
                renamed = (FieldNode2) this.resolver.createUnique(new RewriteTask(this, renamed, set, 3), renamed.name.toString(), null, 0);
                set.add(renamed);
            }
            if (renamed != field) {
                DependencyGraph2 graph = this.edgeCache;
                ForwardIndex forwardIndex = graph.pairwiseTable;
                ForwardIndex pairwiseTable = graph.pairwiseTable;
                Set aliases = (Set) forwardIndex.inverse.getOrDefault(field, Collections.emptySet());
                // With no inverse aliases, the old field is linked directly to the new one.
                // Otherwise every alias is linked to the new field, and the old field's forward
                // source, when it has one, is recorded as the new field's original.
                if (aliases.isEmpty()) {
                    pairwiseTable.link(field, renamed);
                } else {
                    for (MemberRef alias : (Set<MemberRef>) aliases) {
                        pairwiseTable.link(alias, renamed);
                    }
                    MemberRef source = (MemberRef) forwardIndex.lookup(field);
                    if (source != null) {
                        pairwiseTable.originals.put(renamed, source);
                    }
                }
                result[i] = attr.rebind(this.owner, renamed, RebindMode.INIT_ACTION);
            } else {
                result[i] = attr;
            }
        }
        return result;
    }

    @Override
    public final void addEdge(FieldNode2 field, FieldNode2 field2) {
        // Edges here are recorded through edgeCache by resolveRef and rewriteArgs; this override
        // and the two after it always throw.
        throw new UnsupportedException();
    }

    @Override
    public final void addValueEdge(Symbol symbol, Symbol symbol2) {
        throw new UnsupportedException();
    }

    @Override
    public final void addTypeEdge(AccessKind type, AccessKind type2) {
        throw new UnsupportedException();
    }
}
