/*
 * selectState returns the given Exprs' state field as is.
 */
package app.core;

public final class StateSelector extends SelectorBase
{

	@Override
	public final AccessModeHandle selectState(Exprs exprs) {
		return exprs.state;
	}
}
