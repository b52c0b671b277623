/*
 * An insertion-ordered union of value members. The constructor hands each member to callbacks that
 * receive this union. restrictTo, resolve and expand each build a new ordered result set from the
 * members, returning a new ValueUnion or, if nothing remains, an EmptyValueUnion. contains and
 * matchesCall answer queries against an AccessValuesMap using the excluded and included sets.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ValueUnion extends ArrayIterators {

    public final Set excluded = Environment2.createSet();
    public final Set matched = Environment2.createSet();
    public final Set included = Environment2.createSet();
    public final LinkedHashSet members;

    public static void collectInto(Exprs node, LinkedHashSet result, Context4 context) {
        node.visitEach(new DispatchConsumer2(result, context, 14));
    }

    @Override
    public final ArrayIterators restrictTo(Rewriter provider) {
        LinkedHashSet results = new LinkedHashSet<>(members.size());

        for (Value item : (LinkedHashSet<Value>) members) {
            // Each member is folded through three rewrite callbacks that share the results set,
            // and the LinkedHashSet keeps the first-seen order.
            item.fold(new SetRewriteConsumer(results, provider, 7), new SwitchFunction(results, provider), new RewriteSetCallback(results, provider));
        }

        return results.isEmpty() ? new EmptyValueUnion() : new ValueUnion(results);
    }

    @Override
    public final ArrayIterators resolve(Scope resolver, AccessValuesMap matcher) {
        LinkedHashSet results = new LinkedHashSet<>(members.size());
        // One LazySet over an AccumulatedSetSupplier built from this union, resolver and matcher
        // is shared by all members in this call.
        LazySet lazySet = new LazySet(new AccumulatedSetSupplier(this, resolver, matcher));

        for (Value option : (LinkedHashSet<Value>) members) {
            option.forEach(
                new ResolveCallback(resolver, results, option, 16),
                new ExpandCallback(resolver, results, option, 11),
                new LazyCallback(lazySet, results, 28)
            );
        }

        return results.isEmpty() ? new EmptyValueUnion() : new ValueUnion(results);
    }

    @Override
    public final ArrayIterators expand(Context4 context) {
        LinkedHashSet set = new LinkedHashSet<>(members.size());
        // The grouping by key is computed once per expand call, not once per member.
        Map map = context.env.index.groupByKey(context);

        for (Value entrySet : (LinkedHashSet<Value>) members) {
            Objects.requireNonNull(entrySet);
            // A symbol member is replaced by the key of each option grouped under its symbol. A
            // ValueWrapper2 member is replaced by the key of the entry its access kind resolves
            // to, if there is one. Any other member is kept as is.
            if (entrySet instanceof SymbolValue) {
                List options = (List) map.getOrDefault(entrySet.asSymbol().symbol, Collections.emptyList());

                for (Exprs option : (List<Exprs>) options) {
                    ValueWrapper2.Builder builder = ValueWrapper2.emptyInstance();
                    builder.value = option.key;
                    // add returns false when that key wrapper is already present, so each option's
                    // values are collected only the first time its key appears. Its keyed values
                    // are visited every time, however.
                    if (set.add(builder.build())) {
                        collectInto(option, set, context);
                    }

                    option.visitAll(new KeyedCallback(set, 4));
                }
            } else if (entrySet instanceof ValueWrapper2) {
                AccessKind kind = entrySet.access().kind;
                Exprs multimap = context.env.resolver.find(kind);
                if (multimap != null) {
                    ValueWrapper2.Builder builder = ValueWrapper2.emptyInstance();
                    builder.value = multimap.key;
                    if (set.add(builder.build())) {
                        collectInto(multimap, set, context);
                    }
                }
            } else {
                set.add(entrySet);
            }
        }

        return set.isEmpty() ? new EmptyValueUnion() : new ValueUnion(set);
    }

    @Override
    public final boolean contains(AccessValuesMap matcher, AccessKind key) {
        boolean result;
        // With an entry for the key, the result is true only if every value for it passes the
        // ContainsPredicate over this union. Without an entry, the result is whether the key is in
        // excluded.
        if (matcher.hasKey(key)) {
            Iterable values = matcher.valuesFor(key);
            ContainsPredicate predicate = new ContainsPredicate(this, 1);
            result = ArrayIterators.allMatch(values.iterator(), predicate);
        } else {
            result = excluded.contains(key);
        }

        return result;
    }

    @Override
    public final boolean matchesCall(AccessCall value, AccessValuesMap matcher) {
        // A call found in included matches at once. Otherwise its holder type needs an entry whose
        // values all pass the predicate, and with no entry the call does not match.
        if (included.contains(value)) {
            return true;
        } else if (matcher.hasKey(value.holderType())) {
            return matchesAllValues(matcher, value.holderType());
        }

        return false;
    }

    public ValueUnion(LinkedHashSet members) {
        this.members = members;

        for (Value member : (LinkedHashSet<Value>) members) {
            member.forEach(
                new MemberCallback(this, 10),
                new KeyedCallback(this, 3),
                new DispatchConsumer7(this, 28)
            );
        }

    }

    @Override
    public final Collection asCollection() {
        // Returns the live member set, not a copy.
        return members;
    }

    @Override
    public final boolean isLazy() {
        return false;
    }

    public final boolean matchesAllValues(AccessValuesMap matcher, AccessKind key) {
        Iterable values = matcher.valuesFor(key);
        ContainsPredicate predicate = new ContainsPredicate(this, 1);
        return ArrayIterators.allMatch(values.iterator(), predicate);
    }

}
