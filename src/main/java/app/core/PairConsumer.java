/*
 * Packs several unrelated callbacks into one class: the kind fixed at construction picks a branch,
 * and target is the captured object that branch casts to its own type. Kind 9 runs through the
 * one-argument accept, and kinds 0 to 5 through the two-argument accept, where any other kind
 * falls to the map merge. Every branch works by mutating or calling into the captured object and
 * returns nothing.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class PairConsumer implements BiConsumer, Consumer {
    /**
     * Selects the branch; it never changes after construction.
     */
    public final int kind;
    public final Object target;

    /** The second captured value of the one-argument kinds (9: the type whose annotations are written). */
    public Object source;

    public PairConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Used when a branch needs a second captured value, as kind 9 does.
     */
    public PairConsumer(Object obj, Object source, int i) {
        this(obj, i);
        this.source = source;
    }

    /** Kind 9: writes the annotations of the type's JVM extension, at the indent given, to the target builder. */
    @Override
    public final void accept(Object indent) {
        // Only kind 9 has a one-argument form, so every other kind fails here before target is
        // cast to StringBuilder.
        if (this.kind != 9) {
            throw new IllegalStateException("PairConsumer kind " + this.kind + " takes two arguments");
        }
        StringBuilder out = (StringBuilder) this.target;
        TypeExtension extension = (TypeExtension) ((MetadataType) this.source).getExtension(ExtensionKeys.TYPE);
        // A missing extension passes an empty list to appendList instead of null.
        List annotations = extension == null ? java.util.Collections.emptyList() : extension.annotations;
        MetadataPrinter.appendList((String) indent, "KmAnnotation", out, annotations, (nextIndent, annotation) -> out.append(annotation));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Only kind 5 reads this flag; it starts true and is cleared when either side of the
        // access is absent.
        boolean z = true;
        switch (this.kind) {
            case 0:
                ((AbstractMemberVisitor) this.target).replaceMember((Node3) obj, (Node3) obj2);
                break;
            case 1:
                TypeIndex typeIndex = (TypeIndex) this.target;
                MemberRef ref = (MemberRef) obj;
                Resolver accessInfo = (Resolver) obj2;
                Objects.requireNonNull(typeIndex);
                AccessKind typeKey = ref.getType();
                AccessKind query2 = ref.getType();
                Objects.requireNonNull(accessInfo);
                // The map entry for ref is recomputed only when the given resolver differs from
                // the one Resolver.resolveType picks for the ref's type; a match leaves the map
                // untouched.
                if (accessInfo != Resolver.resolveType(query2)) {
                    typeIndex.map.compute(ref, new CaseBiFunction(typeIndex, accessInfo, typeKey, 0));
                }
                break;
            case 2:
                Rewriter rewriter = (Rewriter) this.target;
                Scoped builder = (Scoped) obj;
                Consumer consumer = (Consumer) obj2;
                AccessKind type = builder.type;
                Objects.requireNonNull(rewriter);
                consumer.accept(rewriter.rewriteRootType(type));
                break;
            case 3:
                StateBundle state = (StateBundle) this.target;
                EncodedMember source = (EncodedMember) obj;
                AbstractDescriptor2 target = (EncodedMember) obj2;
                // Marks the source member with flag 1024 and detaches it from its owner before the
                // source-to-target symbol pair is recorded in the tracker.
                source.flags.setFlag(1024);
                source.owner = null;
                Symbol symbol = (Symbol) source.key;
                Symbol symbol2 = (Symbol) target.key;
                state.tracker.put(symbol, symbol2);
                break;
            // Kind 4 forwards a name and a set to the handler unchanged.
            case 4:
                ((NameSetHandler) this.target).handle((String) obj, (Set) obj2);
                break;
            case 5:
                List list = (List) this.target;
                AccessKind typeKey2 = (AccessKind) obj;
                AccessPair access = (AccessPair) obj2;
                int i = StateNode.NONE;
                // Types whose access is not set add nothing; otherwise the pair's flag is true
                // only when both read and write are present, so read without write gives false.
                if (access.isSet()) {
                    AccessPair accessPair = AccessPair.EMPTY;
                    if (!access.read.isPresent() || !access.write.isPresent()) {
                        z = false;
                    }
                    list.add(new Pair3(typeKey2, z));
                }
                break;
            // Merges info into the entry for target2. An incoming Unknown keeps the existing
            // value, or stores Unknown if there was none. An existing Unknown is replaced by the
            // incoming value. If either side is OverallInfo the result is OverallInfo; otherwise
            // it is the union of the three sets and the OR of the three flags.
            default:
                Map map = (Map) this.target;
                Target target2 = (Target) obj;
                Info info = (Info) obj2;
                // A target absent from the map is treated as Unknown.
                Info info2 = (Info) map.getOrDefault(target2, Unknown.UNKNOWN);
                Objects.requireNonNull(info);
                if (!(info instanceof Unknown)) {
                    Objects.requireNonNull(info2);
                    if (!(info2 instanceof Unknown)) {
                        if (!(info instanceof OverallInfo) && !(info2 instanceof OverallInfo)) {
                            SetTriple sets1 = info.toSets();
                            SetTriple sets2 = info2.toSets();
                            Objects.requireNonNull(sets1);
                            // Each merged set is seeded with the incoming info's items and then
                            // extended with the existing entry's items. Example: incoming
                            // {a},{},{} with flags true,false,false merged with existing
                            // {b},{c},{} with flags false,true,false gives {a,b},{c},{} with flags
                            // true,true,false.
                            ImmutableSetBuilder immutableSetBuilderBuilder = FrozenSet.builder();
                            immutableSetBuilderBuilder.appendAll(sets1.first);
                            ImmutableSetBuilder immutableSetBuilderBuilder2 = FrozenSet.builder();
                            immutableSetBuilderBuilder2.appendAll(sets1.second);
                            ImmutableSetBuilder immutableSetBuilderBuilder3 = FrozenSet.builder();
                            immutableSetBuilderBuilder3.appendAll(sets1.third);
                            boolean z2 = sets1.flagA;
                            boolean z3 = sets1.flagB;
                            boolean z4 = sets1.flagC;
                            Iterator it = sets2.first.iterator();
                            while (it.hasNext()) {
                                immutableSetBuilderBuilder.appendItem(it.next());
                            }
                            Iterator it2 = sets2.second.iterator();
                            while (it2.hasNext()) {
                                immutableSetBuilderBuilder2.appendItem(it2.next());
                            }
                            Iterator it3 = sets2.third.iterator();
                            while (it3.hasNext()) {
                                immutableSetBuilderBuilder3.appendItem(it3.next());
                            }
                            info = new SetTriple(immutableSetBuilderBuilder.build(), immutableSetBuilderBuilder2.build(), immutableSetBuilderBuilder3.build(), z2 | sets2.flagA, z3 | sets2.flagB, z4 | sets2.flagC);
                        } else {
                            info = OverallInfo.INSTANCE;
                        }
                    }
                } else {
                    info = info2;
                }
                // The result is written back even when it equals the existing entry.
                map.put(target2, info);
                break;
        }
    }
}
