/*
 * Tag node variant whose order is fixed at 3.
 */
package app.core;

public final class TagNodeC extends TagNode {

	@Override
	public int getOrder() {
		return 3;
	}

}
