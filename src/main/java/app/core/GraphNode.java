/*
 * A graph node for an owner, linked to other nodes by typed edges. addEdge records an edge as
 * incoming here, lists the node held in the edge's type field as a parent, and adds this node to
 * that node's children. The lists are created only on first use, so code reading them directly
 * must expect null; getSuccessors hides this for children.
 */
package app.core;

import java.util.ArrayList;

public class GraphNode implements Cloneable {
	public ArrayList<TypedIndex> incoming = null;
	public ArrayList<TypedIndex> outgoing = null;
	public ArrayList<GraphNode> parents = null;
	public ArrayList<GraphNode> children = null;
	public boolean visited = false;
	public AnimatorBase owner;

	public GraphNode(AnimatorBase _component) {
		this.owner = _component;
	}

	public void addEdge(TypedIndex _edge) {
		if (this.incoming == null) {
			this.incoming = new ArrayList();
			this.parents = new ArrayList();
		}

		this.incoming.add(_edge);
		// Parents are kept free of duplicates, but the other node's children list is not, so two
		// edges from the same node add this node there twice.
		if (!this.parents.contains(_edge.type)) {
			this.parents.add(_edge.type);
		}
		if (_edge.type.children == null) {
			_edge.type.children = new ArrayList();
		}

		_edge.type.children.add(this);
	}

	/** The nodes this one leads to: its children, none when it has none. */
	public java.util.List<GraphNode> getSuccessors() {
		return this.children == null ? java.util.Collections.emptyList() : this.children;
	}

	@Override
	public GraphNode clone() {
		try {
			GraphNode clone = (GraphNode)super.clone();
			// The clone shares every edge and relation list with the original; only owner is
			// cloned.
			clone.owner = this.owner.clone();
			return clone;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError();
		}
	}
}
