/*
 * When run, wraps the stored bytes as one program input of kind CF with the given origin. It then
 * appends that input to the pending entries of the target's graph builder. All three values are
 * fixed at construction and read only in run.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ListAppendTask implements Runnable {
	public final InputProvider target;
	public final byte[] data;
	public final InputOrigin descriptor;

	public ListAppendTask(InputProvider target, byte[] data, InputOrigin descriptor) {
		this.target = target;
		this.data = data;
		this.descriptor = descriptor;
	}

	public final void run() {
		InputProvider target = this.target;
		byte[] data = this.data;
		InputOrigin descriptor = this.descriptor;
		GraphBuilder builder = target.builder;
		// Throws NullPointerException if the target has no builder when the task runs, before
		// anything is appended.
		Objects.requireNonNull(builder);
		List list = Arrays.asList(new ProgramInput[]{ProgramInput.fromBytes(descriptor,
				InputKind.CF, data, null)});
		builder.pendingEntries.addAll(list);
	}
}
