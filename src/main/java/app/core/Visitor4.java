/*
 * Single callback that receives a Node2 to visit.
 */
package app.core;

public interface Visitor4 {
	void visit(Node2 node);
}
