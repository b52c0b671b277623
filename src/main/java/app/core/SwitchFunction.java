/*
 * A single Function whose apply dispatches on kind to one of several unrelated operations,
 * treating first and second as captured arguments and apply's argument as the third. What first,
 * second and the input must be depends entirely on kind, and a wrong type surfaces as a
 * ClassCastException inside apply. Kind 9 and any value outside 0 to 8, 10 and 11 fall to the
 * default branch, which links a unit.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixed to kind 6; the set goes into second and the rewriter into first, the reverse of the
     * parameter order.
     */
    public SwitchFunction(final LinkedHashSet c, final Rewriter b) {
        kind = 6;
        this.second = c;
        this.first = b;
    }

    /**
     * The caller must pass first and second of the types the chosen kind casts them to.
     */
    public SwitchFunction(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            // Transforms the input field through the rewriter in first, passing second along as
            // the other rewriter.
            case 0:
                return ((Rewriter) first).transformState((Rewriter) second, (FieldNode2) o);
            // Clones an Exprs with the cloner, remapping every AccessKind it holds while reusing
            // the original arrays and lists wherever remapping changed nothing.
            case 1: {
                final Cloner cloner = (Cloner) first;
                final Exprs source = (Exprs) second;
                final AccessKind accessKind = (AccessKind) o;
                Objects.requireNonNull(cloner);
                final AccessKind kindCopy = cloner.remap(source.kind);
                final Qualifier qualifier = source.qualifier;
                final Origin origin = source.origin;
                final Descriptor descriptor = source.descriptor;
                final AccessKind secondaryKind = source.secondaryKind;
                // A null secondary kind stays null rather than being remapped.
                final AccessKind secondaryCopy = secondaryKind == null ? null : cloner.remap(secondaryKind);
                final KindList kindList = source.kindList;
                AccessKind[] kinds = kindList.kinds;
                final int length = kinds.length;
                final AccessKind[] remapped = new AccessKind[length];
                int changed = 0;
                for (int index = 0; index < length; index++) {
                    final AccessKind original = kinds[index];
                    // Changes are detected by reference: for kinds [A, B] where only B remaps to a
                    // new object, changed becomes 1 and the remapped array replaces the original.
                    changed |= (remapped[index] = cloner.remap(original)) != original ? 1 : 0;
                }
                if (changed != 0) {
                    kinds = remapped;
                }
                // Only build a new list when at least one kind was remapped
                final KindList kindListCopy = kinds != kindList.kinds ? new KindList(kinds) : kindList;
                final Definition definition = source.definition;
                final KindHolder storageTypeHandler = source.kindHolder;
                final KindHolder kindHolderCopy;
                // Unlike the lists, a present holder is always rebuilt, even when its kind remaps
                // to itself.
                if (storageTypeHandler != null) {
                    final AccessKind heldKind = cloner.remap(storageTypeHandler.kind);
                    kindHolderCopy = new KindHolder(heldKind);
                } else {
                    kindHolderCopy = null;
                }
                List kindRefs = source.kindRefs;
                // The copy is built but kept only if some kind changed; an empty list is reused as
                // is.
                if (!kindRefs.isEmpty()) {
                    final int size = kindRefs.size();
                    final ArrayList refsCopy = new ArrayList<>(size);
                    int refsChanged = 0;
                    for (final KindRef ref : (List<KindRef>) kindRefs) {
                        final AccessKind original = ref.kind;
                        final AccessKind remappedKind = cloner.remap(original);
                        refsCopy.add(new KindRef(remappedKind));
                        refsChanged |= remappedKind != original ? 1 : 0;
                    }
                    if (refsChanged != 0) {
                        kindRefs = refsCopy;
                    }
                }
                final List kindUses = source.kindUses;
                List kindUsesCopy;
                // Same rule as kindRefs: the fresh list replaces the original only when at least
                // one kind changed.
                if (!kindUses.isEmpty()) {
                    final int size = kindUses.size();
                    final ArrayList usesCopy = new ArrayList<>(size);
                    kindUsesCopy = usesCopy;
                    int usesChanged = 0;
                    for (final KindUse use : (List<KindUse>) kindUses) {
                        final AccessKind original = use.kind;
                        final AccessKind remappedKind = cloner.remap(original);
                        usesCopy.add(new KindUse(remappedKind));
                        usesChanged |= remappedKind != original ? 1 : 0;
                    }
                    if (usesChanged == 0) {
                        kindUsesCopy = kindUses;
                    }
                } else {
                    kindUsesCopy = kindUses;
                }
                final Bounds bounds = cloner.remapBounds(source.bounds);
                final List items = cloner.remapItems(source.items);
                final Options options = source.options;
                final Attributes attributes = source.attributes;
                final Entry[] initial = Entry.INITIAL;
                final CloneStep step = new CloneStep(cloner, source, 5);
                Objects.requireNonNull(cloner.context);
                final CloneFlag cloneFlag = source.cloneFlag;
                // Both entry tables start as Entry.INITIAL and are replaced just below with the
                // source's entries remapped by the cloner.
                final Exprs copy = new Exprs(kindCopy, qualifier, origin, descriptor, secondaryCopy, kindListCopy, definition, kindHolderCopy, kindRefs, kindUsesCopy, bounds, items, options, attributes, initial, initial, step, false, cloneFlag);
                final List<Entry> firstEntries = source.firstEntries();
                final EntryKind entryKind = EntryKind.DEFAULT;
                final Entry[] firstCopy = cloner.remapEntries(entryKind, firstEntries);
                copy.entries.table.setFirst(firstCopy);
                final Entry[] secondCopy = cloner.remapEntries(entryKind, source.secondEntries());
                copy.entries.table.setSecond(secondCopy);
                // Result, flag and tag are carried over only when set on the source; otherwise the
                // copy keeps what the new Exprs already has.
                if (source.hasResult()) {
                    copy.result = source.result;
                }
                if (source.flagged) {
                    copy.flagged = true;
                }
                final Tag tag = source.tag;
                if (tag != null) {
                    copy.tag = tag;
                }
                final AccessKind originalKind = source.kind;
                // The cloner records a mapping only when the top-level kind actually changed
                // identity.
                if (kindCopy != originalKind) {
                    cloner.recordMapping(originalKind, kindCopy);
                }
                return copy;
            }
            // Swaps one node by reference: given previous P and replacement R, input P yields R
            // and any other node, even an equal one, is returned unchanged.
            case 2: {
                final Node previous = (Node) first;
                final Node replacement = (Node) second;
                final Node node = (Node) o;
                return node != previous ? node : replacement;
            }
            // Rewrites the captured call, flagging whether its owner differs by reference from the
            // owner of the filter's target.
            case 3: {
                final CallFilter filter = (CallFilter) first;
                final MethodCall call = (MethodCall) second;
                final MethodCall input = (MethodCall) o;
                Objects.requireNonNull(filter);
                final boolean b2 = call.owner != filter.target.owner;
                return CallRewriter.rewrite(call, b2);
            }
            // Unwraps the incoming Value and applies the captured two-argument function with the
            // environment held in second.
            case 4:
                return (Result) ((BiFunction) first).apply((Environment) second, ((Value) o).unwrap());
            case 5:
                return FrameOps.combine((Frame) first, (Slot) second, (SlotValue) o);
            // Resolves the reference's key through the rewriter, builds a state from it and adds
            // it to the set; the returned Boolean is false when an equal state was already
            // present.
            case 6: {
                final AbstractCollection states = (LinkedHashSet) second;
                final Rewriter graph = (Rewriter) first;
                final StateRef ref = (StateRef) o;
                final StateBuilder builder = new StateBuilder(null);
                builder.state = graph.resolve(null, (FieldNode2) ref.key);
                return states.add(builder.build());
            }
            case 7:
                return ((FrameAnalyzer) first).analyze((Frame) second, (AccessKind) o);
            // The resolver is only null-checked; the lookup itself is static and uses just the map
            // and the key.
            case 8: {
                final Resolver resolver = (Resolver) first;
                final Map map = (Map) second;
                final LookupKey key = (LookupKey) o;
                Objects.requireNonNull(resolver);
                return Resolver.lookup(map, key);
            }
            // Converts each group member into a HashSet, so members converting to equal values
            // collapse: three members with two equal conversions give a set of two.
            case 10: {
                final Converter converter = (Converter) first;
                final Group group = (Group) second;
                final GroupKey key = (GroupKey) o;
                Objects.requireNonNull(converter);
                final int size = group.members.size();
                final HashSet<Converted> converted = new HashSet<>(size);
                for (final Member member : (Set<Member>) group.members) {
                    converted.add((Converted) converter.convert(member));
                }
                return new ConvertedGroup(group, converted);
            }
            // Builds a declaration from the parse context, taking the name text from its first
            // NameContext child and the type from its first TypeContext child, then copying the
            // context's positions onto it.
            case 11: {
                final DeclarationBuilder builder = (DeclarationBuilder) first;
                final DeclarationContext context = (DeclarationContext) second;
                final Namespace namespace = (Namespace) o;
                final Map<Namespace, Object> cache = DeclarationBuilder.CACHE;
                Objects.requireNonNull(builder);
                final String text = context.ruleContext(NameContext.class, 0).getText();
                final NamedRef ref = new NamedRef(namespace, text);
                final TypeNode type = builder.buildType(context.ruleContext(TypeContext.class, 0));
                final NamedDeclaration declaration = new NamedDeclaration(ref, type);
                Positions.copy(declaration, context);
                return declaration;
            }
            // Links the unit into the namespace held in second and finishes the link with false.
            default: {
                final UnitLinker linker = (UnitLinker) first;
                final Namespace namespace = (Namespace) second;
                final Unit unit = (Unit) o;
                final Namespace root = Builtins.ROOT;
                return linker.link(unit, namespace).finish(false);
            }
        }
    }
}
