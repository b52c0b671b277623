/*
 * Resolves block results in two passes that share the OptionalValue slot value2. resolveMembers
 * classifies one block from its expressions and sub-blocks, and resolveTypes merges the kinds of
 * given nodes into the current result. Matching stops once a shared counter passes 100, and
 * expressions matched with 2 go into the result sink.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

public final class TypeResolver4 extends ResolverBase {

    public final ListState2 resultSink;

    public final NameMatcher nameMatcher;

    public final MutableInt limiter;

    public TypeResolver4(MutableInt limiter, NameMatcher nameMatcher, ListState2 resultSink) {
        super();
        this.limiter = limiter;
        this.nameMatcher = nameMatcher;
        this.resultSink = resultSink;
    }

    @Override
    public ValueHolder3 resolveTypes(TaskResult other, List nodes) {
        // A result whose kind is already resolved is stored back and returned unchanged.
        IndexedList current = (IndexedList) ((OptionalValue) other).value2;
        if (ArrayIterators.isUnresolved(current.kind)) {
            int kind;
            if (nodes.isEmpty()) {
                kind = 3;
            } else {
                kind = 4;
            }
            // combine the kinds of all given nodes into one
            for (TaskResult node : (List<TaskResult>) nodes) {
                int nodeKind = ((IndexedList) node.getValue()).kind;
                // Once kind is composite it stays so, and unresolved nodes are ignored. An
                // unresolved kind takes the node's kind, a composite node kind replaces a plain
                // one, and two plain kinds that differ become 1. With no nodes the kind stays 3.
                if (!ArrayIterators.isComposite(kind) && !ArrayIterators.isUnresolved(nodeKind)) {
                    if (!ArrayIterators.isUnresolved(kind) && !ArrayIterators.isComposite(nodeKind)) {
                        if (kind == nodeKind) {
                            continue;
                        }
                        kind = 1;
                        continue;
                    }
                    kind = nodeKind;
                }
            }

            ArrayList members = new ArrayList<>();
            if (ArrayIterators.isComposite(kind)) {
                // Members are gathered only for a composite result: each node of kind 3 adds its
                // block and each composite node adds its items.
                for (TaskResult node : (List<TaskResult>) nodes) {
                    if (((IndexedList) node.getValue()).kind == 3) {
                        members.add((Block) node.getBlock());
                        continue;
                    }

                    if (ArrayIterators.isComposite(((IndexedList) node.getValue()).kind)) {
                        members.addAll(((IndexedList) node.getValue()).items);
                    }
                }
            }

            current = new IndexedList(kind, members, null);
        }

        ((OptionalValue) other).value2 = current;
        return Result2.of(current);
    }

    @Override
    public Result2 resolveMembers(TaskResult otherRef, Function annotation) {
        Iterator iterator = ((Block) ((TaskResult) otherRef).block).expressions.iterator();
        // Starts at 1, so an empty block is handled like one where every expression matched with
        // 1, and its sub-blocks are searched.
        int match = 1;
        while (iterator.hasNext()) {
            Expr expr = (Expr) iterator.next();
            int count = this.limiter.count();
            // Checked before each expression, so none are matched once the limiter's count passes
            // 100.
            if (count > 100) {
                return StopResult.INSTANCE;
            }

            match = this.nameMatcher.match(expr);
            if (match == 1) {
                continue;
            }

            if (match == 2) {
                ((ArrayList) this.resultSink.entries).add(expr);
            }
            break;
        }

        // Sub-blocks are visited only when no expression stopped the scan; a present result from
        // any of them stops the whole resolution.
        if (match == 1) {
            Block block = (Block) ((TaskResult) otherRef).block;
            for (Block child : (List<Block>) block.subBlocks()) {
                if (((TaskResult) ((NodeFunction) annotation).apply(child)).isPresent()) {
                    return StopResult.INSTANCE;
                }
            }
        }

        int kind = 2;
        // Ordinal 0 gives kind 4, ordinal 1 kind 2, and any other ordinal kind 3.
        int ordinal = ArrayIterators.ordinalOf(match);
        if (ordinal != 0) {
            if (ordinal != 1) {
                kind = 3;
            }
        } else {
            kind = 4;
        }

        ActionMerger actions = ActionMerger.empty();
        IndexedList result = new IndexedList(kind, actions, null);
        ((OptionalValue) otherRef).value2 = result;
        return ValueHolder3.DEFAULT;
    }
}
