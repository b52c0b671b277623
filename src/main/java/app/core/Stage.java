package app.core;

/**
 * Stages are listed in the order they are declared; ordinal order is INITIALIZE first and FINISHED
 * last.
 */
public enum Stage {
	INITIALIZE,
	RESOURCE_CACHE,
	DATA_CACHE,
	SOURCE,
	ENCODE,
	FINISHED;

	/** Kind code of the stage operand pushed by the opcode emitter. */
	public static final int KIND = 5;

	public static Stage[] all() {
		return values();
	}
}
