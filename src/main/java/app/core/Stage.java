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
}
