/*
 * Stores the given element's body in the owning call graph's flows record and sets bit 8 of its
 * flags, after rejecting a null element before anything is written.
 */
package app.core;

public final class BodyUpdater extends AbstractStep implements Transformer5 {
	public final CallGraph owner;

	@Override
	public final Object invoke(Object value) {
		Element method = (Element) value;
		AbstractFlow.checkParameterNotNull(method, "it");
		ParamFlows paramFlowsByIndex = owner.flows;
		paramFlowsByIndex.body = method.getBody();
		paramFlowsByIndex.flags |= 8;
		return Result3.INSTANCE;
	}

	public BodyUpdater(CallGraph callGraph) {
		this.owner = callGraph;
	}
}
