package app.core;

import java.util.List;

/**
 * Holds an owner, a name and a list of members.
 */
public class MemberDescriptor {

	public final List<Member> members;
	public final ExprType owner;
	public final String name;

	/**
	 * The members list is stored as given, without a copy or an element type check.
	 */
	public MemberDescriptor(final ExprType owner, final String name,
	        final List members, final Extra v) {
		this.owner = owner;
		this.members = members;
		this.name = name;
	}
}
