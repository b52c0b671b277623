/*
 * Predicate whose test depends on kind, with the two stored objects cast differently in each case.
 * Kind 0 flags nodes whose extracted key was already seen. Kind 1 checks a candidate against a
 * filter set. Any other kind asks the tested object to match the stored node and candidate, and
 * kind 1 builds such instances to test each filter.
 */
package app.core;

import java.util.ArrayList;
import java.util.Set;

public final class CompositePredicate implements ObjectPredicate {
	public final int kind;
	public final Object first;
	public final Object second;

	public CompositePredicate(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean apply(Object obj) {
		switch (kind) {
		default:
			Candidate candidate = ((Candidate)first);
			Node3 node = ((Node3)second);
			return ((ApplyTarget)obj).matches(node, candidate);
		case 0:
			KeyExtractor extractor = ((KeyExtractor)first);
			// Set.add returns false for a key already present, so this is true only for
			// duplicates. The key is recorded as a side effect, so a second call on the same node
			// returns true.
			return !((Set)second).add(extractor.keyOf(((Node3)obj)));

		case 1:
			FilterSet filterSet = ((FilterSet)first);
			Node3 target = ((Node3)second);
			Candidate entry = ((Candidate)obj);
			ArrayList list = filterSet.rules;
			ApplyFunction rule = new ApplyFunction(entry, target);
			// Rules are tried first. Filters are consulted only when no rule matches, and the
			// result is true if either list has a match.
			if (!ArrayIterators.anyMatch(list.iterator(), rule)) {
				list = filterSet.filters;
				CompositePredicate nested = new CompositePredicate(entry, target, 2);
				if (!ArrayIterators.anyMatch(list.iterator(), nested)) {
					return false;
				}
			}
		}
		return true;
	}
}
