/*
 * Holds an ActionContext, its info item attributes and a LookupGraph built with
 * GraphOptions.DEFAULT. handleA does nothing, and handleB and handleC throw a NullPointerException
 * through throw null on every call.
 */
package app.core;

import java.util.HashMap;

public final class ResourceHandler {
	public final ActionContext root;
	public final Attributes2 config;
	public final LookupGraph graph;

	public ResourceHandler(ActionContext root) {
		new HashMap<>();
		new HashMap<>();
		this.root = root;
		this.config = root.info.items;
		this.graph = new LookupGraph(root, GraphOptions.DEFAULT);
	}

	public final void handleC(Node3 node) {
		throw null;
	}

	public final void handleA(Operands operands, Logger2 logger) {
	}

	public final void handleB(Node3 node) {
		throw null;
	}
}
