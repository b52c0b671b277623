/*
 * Bundles an OwnerInfo, a Rewriter and a MethodRef into one value with final fields.
 */
package app.core;

public final class ResourceTriple {
	public final OwnerInfo first;
	public final Rewriter second;
	public final MethodRef third;

	public ResourceTriple(OwnerInfo first, Rewriter second, MethodRef third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
