/*
 * Splits a collection of edges into groups. Each edge is tested against the definitions the
 * ApiIndex links to its kind. Edges with at least one plain-node definition are grouped by the
 * package of their kind, and the others go into one shared group. The shared group comes first in
 * the result, and only when it holds more than one edge; the package groups follow in order of
 * first appearance.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.function.Function;

public final class SamePackageOutline extends OutlineStrategy {

    public final Context4 ruleSet;

    public SamePackageOutline(Context4 ruleSet) {
        this.ruleSet = ruleSet;
    }

    @Override
    public final Collection partition(NodeCollection edges) {
        LinkedHashMap locationOfEdge = new LinkedHashMap<>();
        NodeCollection init = new NodeCollection();

        ApiIndex fps = ruleSet.state.apiIndex;
        Iterator iterator = edges.iterator();
        while (iterator.hasNext()) {
            Edge edge = (Edge) iterator.next();
            AccessKind thisKind = edge.kind;

            Function unwrap = Mappings.UNWRAP;
            Mapper mapper = value -> unwrap.apply(value);
            // Definitions come from the lookup for this kind, each passed through Mappings.UNWRAP.
            Iterable overridden = new TransformedIterable(fps.lookup.find(thisKind), mapper);
            ApiIndex.Definition ltsInfo;
            // A kind with an entry in the overrides map also contributes that definition's key.
            if (null != (
                    ltsInfo = (ApiIndex.Definition) fps.overrides.map.get(thisKind)
            )) {
                overridden = ChainedIterable2.concatTwo(overridden,
                        AppUtils.wrapAsIterable(ltsInfo.key));
            }

            // invalid is true when at least one definition passes NodeFilter2.IS_PLAIN_NODE.
            boolean invalid = IteratorChecks.anyMatch(overridden.iterator(), NodeFilter2.IS_PLAIN_NODE);

            // Matching edges are grouped by package, the rest stay together
            NodeCollection collect = invalid ?
                    (NodeCollection) locationOfEdge.computeIfAbsent(
                            edge.kind.packageName(),
                            FunctionAdapters.toFunction(CollectionFactories.NEW_COLLECTION))
                    : init;

            // Both kinds of group keep edges in input order, and the LinkedHashMap keeps packages
            // in the order they were first seen.
            collect.nodes.add(edge);
        }

        // The shared group is then filtered by a MapPredicate built over the package groups, and
        // package groups left empty are dropped.
        init.nodes.removeIf(new MapPredicate(locationOfEdge, 21));
        locationOfEdge.values().removeIf(EmptyPredicate.IS_EMPTY);
        // The capacity covers every package group plus the optional shared group.
        ArrayList result = new ArrayList<>(locationOfEdge.size() + 1);

        // A shared group of zero or one edge is left out. If the MapPredicate removes nothing,
        // unmatched edges a and c with b in package p give [[a, c], [b]], while a and b both in p
        // with only c unmatched give [[a, b]].
        if (init.size() > 1)
            result.add(init);

        result.addAll(locationOfEdge.values());
        return result;
    }

    @Override
    public final String getName() {
        return "SamePackageForApiOutline";
    }
}
