/*
 * Declares storing and loading nodes by slot, slot lookup and flushing.
 */
package app.core;

public interface RegisterWriter {

	void store(Node3 node, int slot);

	int indexOf(int slot);

	void flush();

	void load(Node3 node, int slot);
}
