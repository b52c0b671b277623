/*
 * Consumer that pairs each incoming BlockItem with the owning Exprs in a new BlockRef and passes
 * it on to the next consumer. Both mode branches do the same work.
 */
package app.core;

import java.util.Objects;
import java.util.function.Consumer;

public final class WrappingConsumer implements Consumer {
	public final Exprs owner;
	public final Consumer next;

	public WrappingConsumer(Exprs owner, Consumer next, int i) {
		this.mode = i;
		this.owner = owner;
		this.next = next;
	}

	public final int mode;

	@Override
	public final void accept(Object obj) {
		switch (mode) {
			case 0:
				Exprs block = this.owner;
				Consumer consumer = this.next;
				// An object that is not a BlockItem fails here with ClassCastException.
				BlockItem it = (BlockItem) obj;
				// A null owner throws NullPointerException before anything is passed on, so the
				// next consumer receives nothing.
				Objects.requireNonNull(block);
				consumer.accept(new BlockRef(block, it));
				return;
			default:
				Exprs block2 = this.owner;
				Consumer consumer2 = this.next;
				BlockItem it2 = (BlockItem) obj;
				Objects.requireNonNull(block2);
				consumer2.accept(new BlockRef(block2, it2));
		}
	}
}
