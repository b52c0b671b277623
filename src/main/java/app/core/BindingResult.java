/*
 * Binds the members of an edge and collects the result. create uses the edge itself when it is
 * complete; otherwise it looks the edge up in the context by its reference key. A failed lookup
 * passes the original edge to onMissing, when one is given, and returns null. Otherwise each
 * member of the edge that was found is checked into new error and unresolved lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class BindingResult {

	public final Edge owner;

	public final List errors;

	public final List unresolved;

	public BindingResult(Edge owner, ArrayList errors, ArrayList unresolved) {
		this.owner = owner;
		this.errors = errors;
		this.unresolved = unresolved;
	}

	public boolean hasUnresolved() {
		return !this.unresolved.isEmpty();
	}

	public static BindingResult create(Context4 context, Edge edge, Consumer onMissing) {
		Edge ref = edge.isComplete() ? edge : context.lookup(edge.referenceKey());
		if (ref == null) {
			if (onMissing != null) {
				onMissing.accept(edge);
			}
			return null;
		}
		ArrayList errors = new ArrayList(ref.members.size());
		ArrayList unresolved = new ArrayList();
		BindingMemberCheck visitor = new BindingMemberCheck(context, errors, unresolved, 14);
		ref.members.forEach(new BindingMemberAction(visitor, 1));
		return new BindingResult(ref, errors, unresolved);
	}
}
