package app.core;

/**
 * This class represents a jump table, aka a list of (value, label) pairs.
 */
public class JumpTable extends CodeVisitable implements SortableMessage<JumpTable> {

	/**
	 * Shared zero-length array, so callers with no jump tables need not allocate one.
	 */
	public static final JumpTable[] EMPTY = new JumpTable[0];

	/**
	 * Jump table entries.
	 */
	public final JumpTableEntry[] entries;

	/**
	 * Default jump label, or -1 if there is none.
	 */
	public final int defaultLabel;

	/**
	 * The entries array is stored as given, so later changes to it show up in this table.
	 */
	public JumpTable(final JumpTableEntry[] entries, final int defaultLabel) {
		this.entries = entries;
		this.defaultLabel = defaultLabel;
	}

	@Override
	public final void visit(final Base target) {
		//Nothing here.
	}

	@Override
	public final JumpTable self() {
		return this;
	}

	@Override
	public final boolean equals(final Object obj) {
		// Equality and hashing go through the shared message helpers, and both must stay
		// consistent with JumpTableFactory.
		return MessageEquality.areEqual(this, obj);
	}

	@Override
	public final int hashCode() {
		return MessageHashing.hash(this, JumpTableFactory.INSTANCE);
	}

	/**
	 * Message factory of this type.
	 *
	 * @return The message factory.
	 */
	@Override
	public final JumpTableFactory schema() {
		return JumpTableFactory.INSTANCE;
	}

	@Override
	public final String toString() {
		final var builder = new StringBuilder("[\n");
		for (final var entry : this.entries) {
			builder.append("       ");
			builder.append(entry.value);
			builder.append(" -> ");
			builder.append(LabelFormatter.format(entry.label, 2));
			builder.append("\n");
		}
		// A default label of -1 means there is none, so the default line is printed only when a
		// real label is set.
		if (this.defaultLabel != -1) {
			builder.append("       default -> ");
			builder.append(LabelFormatter.format(this.defaultLabel, 2));
			builder.append("\n");
		}
		return builder.append("     ]").toString();
	}
}
