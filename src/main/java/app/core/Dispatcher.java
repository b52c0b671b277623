package app.core;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Consumer that routes the accepted object to the target according to its kind.
 */
public final class Dispatcher implements Consumer {

	public final int kind;
	public final Object target;

	public Dispatcher(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The kind fixed at construction decides how target and object are cast; a mismatched pair
	 * throws ClassCastException.
	 */
	public final void accept(Object object) {
		switch (kind) {
			case 0:
				((List) target).add((Item) object);
				return;
			case 1:
				((SetWrapper) target).addDescriptor((Builder) object);
				return;
			case 2:
				((ReachabilityAnalyzer) target).visitDependency((AccessKind) object);
				return;
			case 3:
				final Context context = (Context) target;
				final Element file = (Element) object;

				context.sink.output.append(file);
				return;
			case 4:
				final Node node = (Node) target;
				final AbstractInsn nextNode = (MethodRef2) object;

				// A null node throws here, before entries is replaced, so entries is left
				// unchanged.
				Objects.requireNonNull(node);

				nextNode.entries = nextNode.entries.isCompare(new Adapter(node, 1));
				return;
			// Every kind outside 0 to 4 lands here and treats target as an Owner.
			default:
				final Owner classFile = (Owner) target;

				((Visitor) object).visitWith(classFile);
				return;
		}
	}
}
