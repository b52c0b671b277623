package app.core;

/**
 * Plain mutable start/end pair, with public fields and no checks.
 */
public class IndexRange {
	/**
	 * Start position.
	 */
	public int start;
	/**
	 * End position.
	 */
	public int end;
	
}
