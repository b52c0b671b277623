/*
 * Abstract descriptor that adds no state or behaviour of its own; its only constructor passes all
 * thirteen arguments through to BaseDescriptor3 unchanged and in the same order.
 */
package app.core;

import java.util.List;

public abstract class BaseDescriptor2 extends BaseDescriptor3
{




	public BaseDescriptor2(TypeDesc type, Label access, String name,
						   Instructions instructions, Modifiers attributes, Modifiers extraAttributes, boolean flag,
						   Annotations classChain, Bindings inner, Instructions parent,
						   ScopeRef nestHost, boolean isNestHost, List nestMembers)
	{
		super(type, access, name, instructions, attributes, extraAttributes, flag, classChain,
			inner,
			parent, nestHost, isNestHost, nestMembers);
	}
}
