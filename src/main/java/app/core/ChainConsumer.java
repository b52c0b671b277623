/*
 * Handles one flow edge for each accept call, on behalf of an analyzer working from an origin node
 * with a block reference and options. The edge first goes to analyzer.handlers.forEach, wrapped in
 * an edge action. If the edge has a target, the target scope's node state may get bit 4. The
 * edge's source block is attached with a resolved value when the target lies in another node.
 * Finally the target is linked with a payload built from the block reference's item. Mode 0 uses
 * EdgeHandlerAction and linker.link; any other mode uses IndexedEdgeAction with index 1 and
 * analyzer.connect.
 */
package app.core;

import java.util.Objects;
import java.util.function.Consumer;

public final class ChainConsumer implements Consumer {
	public final Analyzer owner;
	public final FlowNode origin;
	public final BlockRef key;
	public final FlowOptions flags;

	public ChainConsumer(Analyzer owner, FlowNode origin, BlockRef key, FlowOptions flags, int i) {
		this.mode = i;
		this.owner = owner;
		this.origin = origin;
		this.key = key;
		this.flags = flags;
	}

	public final int mode;

	@Override
	public final void accept(Object obj) {
		switch (mode) {
			case 0:
				Analyzer analyzer = this.owner;
				FlowNode originNode = this.origin;
				BlockRef blockRef = this.key;
				FlowOptions options = this.flags;
				FlowEdge edge = (FlowEdge) obj;
				analyzer.handlers.forEach(new EdgeHandlerAction(analyzer, originNode, edge, blockRef));
				EdgeTarget target = edge.target();
				// An edge with no target ends here, after the handlers have already seen it.
				if (target != null) {
					if (options.isEnabled()) {
						// OR-ing in 4 keeps whatever other bits the node's state already holds.
						analyzer.stateTable.lookup((FlowNode) target.scope.node).bits |= 4;
					}
					if (DebugLog.enabled) {
						DebugLog.trace(Analyzer.class);
					}
					// Reference comparison: the block is attached only when the target scope
					// belongs to a node other than the origin.
					if (target.scope.node != originNode) {
						FlowElement element = edge.source;
						// A null source throws NullPointerException here, before the instanceof
						// test could skip it.
						Objects.requireNonNull(element);
						if ((element instanceof Block)) {
							Block block = element.asBlock();
							analyzer.attach(block, analyzer.resolver.resolve(block, blockRef));
						}
					}
					// The payload carries the block reference's item, cast to BlockItem, with null
					// as its second argument.
					LinkPayload payload = new LinkPayload((BlockItem) blockRef.item, null);
					analyzer.linker.link(target, blockRef, payload);
					return;
				}
				return;
			default:
				Analyzer analyzer2 = this.owner;
				FlowNode originNode2 = this.origin;
				BlockRef blockRef2 = this.key;
				FlowOptions options2 = this.flags;
				FlowEdge edge2 = (FlowEdge) obj;
				analyzer2.handlers.forEach(new IndexedEdgeAction(analyzer2, originNode2, edge2, blockRef2, 1));
				EdgeTarget target2 = edge2.target();
				if (target2 != null) {
					if (options2.isEnabled()) {
						analyzer2.stateTable.lookup((FlowNode) target2.scope.node).bits |= 4;
					}
					if (DebugLog.enabled) {
						DebugLog.trace(Analyzer.class);
					}
					if (target2.scope.node != originNode2) {
						FlowElement element2 = edge2.source;
						Objects.requireNonNull(element2);
						if ((element2 instanceof Block)) {
							Block block2 = element2.asBlock();
							analyzer2.attach(block2, analyzer2.resolver.resolve(block2, blockRef2));
						}
					}
					analyzer2.connect(target2, blockRef2, new LinkPayload((BlockItem) blockRef2.item, null));
					return;
				}
		}
	}
}
