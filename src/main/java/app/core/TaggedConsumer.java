/*
 * Packs many small actions into one Consumer: kind picks a branch of accept, and first and second
 * hold the two values that branch works with. Each branch casts first, second and the accepted
 * element to the types it needs, so a kind given the wrong arguments fails with ClassCastException
 * on the first accept, not at construction. Branches cover walking graph successors, filtering and
 * collecting methods, call-target bookkeeping, metadata printing through MetadataPrinter into a
 * StringBuilder, and set and map updates. Any kind outside 0 to 28 falls to the default branch.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class TaggedConsumer implements Consumer
{
  public final int kind;
  /**
   * Expected types of first and second differ per kind and are checked only by the casts in
   * accept.
   */
  public final Object first;
  public final Object second;

  public TaggedConsumer(Object param, Object param2, int kind)
  {
    this.kind = kind;
    first = param;
    second = param2;
  }

  @Override
  public final void accept(Object t)
  {
    switch (kind)
    {
      case 0:
      {
        ParentNode parent = (ParentNode) first;
        ChildEdges childEdges = (ChildEdges) second;
        GraphNode node = (GraphNode) t;
        // A null parent throws NullPointerException before any successor is visited.
        Objects.requireNonNull(parent);
        // Each successor goes to a PairConsumer of kind 1 built from the same parent and child
        // edges.
        node.getSuccessors().forEach(new PairConsumer(parent, childEdges, 1));
        break;
      }
      case 1:
      {
        StringBuilder stringBuilder = (StringBuilder) first;
        ClassListPrinter scope = (ClassListPrinter) second;
        AccessKind accessType = (AccessKind) t;
        // Writes one line per access kind: the looked-up type's Java name with dots turned into
        // slashes plus ".class"; if toJavaTypeName returns a.b.C, the line is a/b/C.class.
        stringBuilder.append(Descriptors.toJavaTypeName(scope.lens.lookupType(accessType).toString(), null).replace('.', '/') + ".class").append('\n');
        break;
      }
      case 2:
      {
        Predicate pred = (Predicate) first;
        Consumer consumer = (Consumer) second;
        MethodDef method = (MethodDef) t;
        // Acts as a filter: only methods passing the predicate reach the consumer.
        if (pred.test(method))
          consumer.accept(method);
        break;
      }
      case 3:
      {
        SelectionContext args = (SelectionContext) first;
        SortedMap map = (SortedMap) second;
        MethodDef methode = (MethodDef) t;
        Objects.requireNonNull(args);
        // Only selected methods are stored, keyed by getKey; a later method with the same key
        // replaces the earlier one.
        if (methode.isSelected())
          map.put(methode.getKey(), methode);
        break;
      }
      case 4:
      {
        ResultSink first = (ResultSink)this.first;
        ClassDef clazz = (ClassDef)this.second;
        Map.Entry<ClassDef, MethodDef> entry = ((Map.Entry<ClassDef, MethodDef>)t);
        // With a null captured class the entry's own key class is passed as the first argument to
        // Resolutions.create; otherwise the captured class is.
        first.add(Resolutions.create((clazz == null) ? ((ClassDef)entry.getKey()) : clazz, entry.getKey(), entry.getValue()));
        break;
      }
      case 5:
      {
        EdgeHandler handler = (EdgeHandler) first;
        HandlerContext context = (HandlerContext) second;
        handler.handle((CallEdge) t, context);
        break;
      }
      case 6:
      {
        CallEdge edge = (CallEdge) first;
        Consumer consumer = (Consumer) second;
        MethodDef method = (MethodDef) t;
        CallEdge[] instances = CallEdge.INSTANCES;
        Objects.requireNonNull(edge);
        // Pairs the captured edge with each accepted method as a new CallTarget.
        consumer.accept(new CallTarget(edge, method));
        break;
      }
      case 7:
      {
        ClassDef edge = (ClassDef) first;
        Consumer consumer = (Consumer) second;
        MethodDef method = (MethodDef) t;
        // Pairs the captured class with each accepted method through ClassMethod.of.
        ClassMethod inv = ClassMethod.of(edge, method);
        consumer.accept(inv);
        break;
      }
      case 8:
      {
        ComponentIndex index = (ComponentIndex) first;
        ComponentScope scope = (ComponentScope) second;
        CallTarget e = (CallTarget) t;

        final ComponentNode scc = scope.component;
        // The cast map compares keys by identity, so the state is per component object, created by
        // StateFactories.NEW_STATE on first use.
        IdentityHashMap<ComponentNode, ComponentState> states = (IdentityHashMap<ComponentNode, ComponentState>) index.states;
        ComponentState data = states.computeIfAbsent(scc, StateFactories.NEW_STATE);
        StateValue res = data.value;
        Objects.requireNonNull(res);
        // An EmptyStateValue is replaced by a new MultiStateValue holding this target; an existing
        // MultiStateValue gets the target added; any other value is left unchanged.
        if (!(res instanceof EmptyStateValue))
        {
          StateValue b2 = data.value;
          Objects.requireNonNull(b2);
          if (b2 instanceof MultiStateValue)
            data.value.asMulti()
              .put(scc, e);
        }
        else
        {
          MultiStateValue multi = new MultiStateValue();
          multi.put(scc, e);
          data.value = multi;
        }
        break;
      }

      case 9:
      {
        StringBuilder x = (StringBuilder) first;
        TypeListNode y = (TypeListNode) second;
        String z = (String) t;
        // t is the indent; the captured types are printed under the KmType label, each through a
        // ListItemPrinter of kind 1.
        MetadataPrinter.appendList(z, "KmType", x, y.types, new ListItemPrinter(x, 1));
        break;
      }

      case 10:
      {
        StringBuilder x = (StringBuilder) first;
        PropertyEntryNode y = (PropertyEntryNode) second;
        String z = (String) t;
        MetadataPrinter.appendEntry(x, y.entry, z);
        break;
      }

      // Performs the same action as kind 10.
      case 11:
      {
        StringBuilder x = (StringBuilder) first;
        PropertyEntryNode y = (PropertyEntryNode) second;
        String z = (String) t;
        MetadataPrinter.appendEntry(x, y.entry, z);
        break;
      }
      case 12:
      {
        StringBuilder x = (StringBuilder) first;
        EffectNode y = (EffectNode) second;
        String z = (String) t;
        MetadataPrinter.appendValue(z, "type", x, y.type.toString());
        InvocationKind invocationKind = y.invocationKind;
        // A missing invocation kind is printed as the text null, as is a missing conclusion below.
        MetadataPrinter.appendValue(z, "invocationKind", x, invocationKind == null ? "null" : invocationKind.toString());
        NodePrinter o = new NodePrinter(x, y, 24);
        MetadataPrinter.appendBlock(z, "constructorArguments", x, o);
        EffectExpression k = y.conclusion;
        if (k == null)
          MetadataPrinter.appendValue(z, "conclusion", x, "null");
        else
        {
          ExpressionPrinter ss = new ExpressionPrinter(x, k, 0);
          MetadataPrinter.appendBlock(z, "conclusion", x, ss);
        }

        break;
      }
      case 13:
      {
        StringBuilder out = (StringBuilder) first;
        PropertyData propertyData = (PropertyData) second;
        String ctx = (String) t;
        MetadataPrinter.appendData(ctx, out, propertyData.getData());
        break;
      }
      case 14:
      {
        StringBuilder out = (StringBuilder) first;
        TypeParameterNode kmTypeParameter = (TypeParameterNode) second;
        String ctx = (String) t;
        TypePrinter printer = new TypePrinter(out, 5);
        MetadataPrinter.appendList(ctx, "KmType", out, kmTypeParameter.upperBounds, printer);
        break;
      }
      case 15:
      {
        StringBuilder out = (StringBuilder) first;
        MetadataType kmValueParameter = (MetadataType) second;
        String indent = (String) t;
        MetadataPrinter.appendValue(indent, "flags", out, kmValueParameter.flags + "");
        MetadataPrinter.appendValue(indent, "classifier", out, kmValueParameter.classifier.toString());
        MetadataPrinter.appendBlock(indent, "arguments", out, new NodePrinter(out, kmValueParameter, 17));
        MetadataPrinter.appendBlock(indent, "abbreviatedType", out, new IndentedNodePrinter(indent, out, kmValueParameter, 7));
        MetadataPrinter.appendBlock(indent, "outerType", out, new IndentedTypePrinter(indent, out, kmValueParameter, 7));
        FlexibleUpperBound flexibleTypeUpperBound = kmValueParameter.flexibleUpperBound;
        // Only the flexibleTypeUpperBound block is conditional; the other fields are always handed
        // to MetadataPrinter.
        if (flexibleTypeUpperBound != null)
          MetadataPrinter.appendBlock(indent, "flexibleTypeUpperBound", out, new BoundPrinter(indent, out, flexibleTypeUpperBound, 5));

        NullChecks.checkParameter(kmValueParameter, "<this>");
        TypeExtension flag = (TypeExtension) kmValueParameter.getExtension(ExtensionKeys.TYPE);
        MetadataPrinter.appendValue(indent, "raw", out, flag.raw + "");
        MetadataPrinter.appendBlock(indent, "annotations", out, new PairConsumer(out, kmValueParameter, 9));
        break;
      }

      case 16:
      {
        StringBuilder out = (StringBuilder) first;
        DeclarationContainer function = (DeclarationContainer) second;
        String indentation = (String) t;
        // Functions are sorted by SharedFunctions.SORT_KEY before printing, so the output order
        // does not follow getFunctions' order.
        MetadataPrinter.appendList(indentation, "KmFunction", out,
          function.getFunctions().stream().sorted(Comparator.comparing(SharedFunctions.SORT_KEY)).collect(Collectors.toList()),
          new ListItemPrinter(out, 0));
        break;
      }

      case 17:
      {
        FlatMapSpliterator g = (FlatMapSpliterator) first;
        Consumer collection = (Consumer) second;
        FlatMapSpliterator.forEachInner(g, collection, t);
        break;
      }

      case 18:
      {
        SubtypeRecorder element = (SubtypeRecorder) first;
        TypeRef e = (TypeRef) second;
        TypeRef valueType = (TypeRef) t;
        // Records each accepted type together with the captured type in the recorder's hierarchy.
        element.hierarchy.addSubtype(valueType, e);
        break;
      }

      case 19:
      {
        final Set alreadyProcessed = (Set) first;
        final Set output = (Set) second;
        final CallEdge ambiguousEdge = (CallEdge) t;

        // Adds each target of the edge that is not in alreadyProcessed; output being a Set keeps
        // targets reached from several edges only once.
        for (TypeRef aMethod : ambiguousEdge.targets)
        {
          if (!alreadyProcessed.contains(aMethod))
            output.add(aMethod);
        }

        break;
      }
      case 20:
      {
        ScopeBuilder builder = (ScopeBuilder) this.first;
        ScopeCache cache = (ScopeCache) this.second;
        ScopeEntry scope = (ScopeEntry) t;
        Objects.requireNonNull(builder);
        // Resets the accepted entry: data now refers to the same object as the cache origin's
        // data, entries become a fresh container, and the callback is a ScopeCallback of kind 7
        // over the same builder and cache.
        scope.data = cache.origin.data;
        scope.entries = Containers.newEntries();
        scope.callback = new ScopeCallback(builder, cache,7);
        break;
      }

      case 21:
      {
        final Map flat = (Map) first;
        final Map ssa = (Map) second;
        final ClassDef ed = (ClassDef) t;

        // Builds the method map for one class: merges each supertype's flattened map, adds the
        // class's own method references grouped by key, then drops keys listed in ssa for this
        // type.
        Map methods = new HashMap<>();

        for (TypeRef classType : ed.getSupertypes())
        {
          // A supertype contributes only if it was processed earlier and kept an entry in flat, so
          // processing order decides what is inherited.
          Map objectMethods = (Map) flat.getOrDefault(classType, Collections.emptyMap());
          objectMethods.forEach(new MapMerger(methods, 0));
        }

        if (ed.hasMethods())
        {
          for (final MethodDef method : (MethodCollection<MethodDef>) ed.getMethods(MethodFilters.DEFAULT))
          {
            Set signatures = (Set) methods.computeIfAbsent(method.getKey(), SharedFunctions.NEW_SET);
            signatures.add((MethodRef) method.reference);
          }
        }

        methods.keySet().removeAll(
          (Collection) ssa.getOrDefault(ed.type, SignatureSet.EMPTY)
        );

        // An empty result leaves no entry for the class in flat.
        if (!methods.isEmpty())
          flat.put(ed.type, methods);
        break;
      }
      case 22:
      {
        TargetIndex y = (TargetIndex) first;
        CallTarget key = (CallTarget) second;
        CallTarget n = (CallTarget) t;
        // The captured target is turned into a key and mapped to the accepted target, overwriting
        // any earlier mapping for that key.
        TargetKey ks = y.keyFor(key);
        ((Map) y.entries).put(ks, n);
        break;
      }
      case 23:
      {
        ClassDefResolver resolver = (ClassDefResolver) this.first;
        Set types = (Set) this.second;
        TypeRef type = (TypeRef) t;
        final ClassDef clazz = resolver.resolveClass(type);
        // Types that do not resolve to a class are skipped.
        if (clazz != null)
        {
          types.add(clazz.type);
        }

        break;
      }
      case 24:
      {
        Consumer consumer = (Consumer) first;
        ValueMapper mapper = (ValueMapper) second;
        // Applies the mapper, then forwards its result to the consumer.
        consumer.accept(mapper.apply(t));
        break;
      }

      case 25:
      {
        ResourceContext context = (ResourceContext) first;
        ResourceSink sink = (ResourceSink) second;
        // Each string is located against the context's base before being added to the sink.
        sink.add(ResourceLocator.locate((String) t, context.base));
        break;
      }

      case 26:
      {
        BiConsumer action = (BiConsumer) first;
        ElementKind type = (ElementKind) second;
        // Adapts a BiConsumer by fixing its second argument to the captured element kind.
        action .accept((Element) t, type);
        break;
      }
      case 27:
      {
        ElementRule rule = (ElementRule) first;
        RemovalSet removals = (RemovalSet) second;
        ElementEdge edge = (ElementEdge) t;
        NameFilter filter = (NameFilter) rule.filter;
        Objects.requireNonNull(filter);
        // An edge is marked when its target is a NamedTarget whose name matches the rule's filter.
        boolean toDeletion = (edge.target instanceof NamedTarget) && filter.matches(edge.target.describe().name);
        if (toDeletion)
          removals.markEdge(edge);

        // It is also marked, and connected to the element, once for each of its elements already
        // marked, so markEdge can run several times per edge.
        for(final Element component : edge.elements)
        {
          if (removals.marked.contains(component))
          {
            removals.markEdge(edge);
            removals.connect(edge, component);
          }
        }
        break;
      }
      case 28:
      {
        ClassMapper mapper = (ClassMapper) first;
        SignatureSet signatures = (SignatureSet) second;
        ClassDef edge = (ClassDef) t;
        // Adds the signatures collected for each accepted class to the shared set.
        signatures.add(mapper.collectSignatures(edge));
        break;
      }
      default:
      {
        CallTarget target = (CallTarget) first;
        HandlerState state = (HandlerState) second;
        ((TargetHandler) t).handle(target, state);
        break;
      }
    }
  }
}
