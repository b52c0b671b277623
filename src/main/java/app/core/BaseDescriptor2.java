package app.core;

import java.util.List;

public abstract class BaseDescriptor2 extends BaseDescriptor3
{




	public BaseDescriptor2(TypeDesc type, Access access, String name,
						   Instructions instructions, Attributes attributes, Attributes extraAttributes, boolean flag,
						   ClassChain classChain, InnerInfo inner, Instructions parent,
						   NestHost nestHost, boolean isNestHost, List nestMembers)
	{
		// Passes every argument unchanged and in the same order.
		super(type, access, name, instructions, attributes, extraAttributes, flag, classChain,
			inner,
			parent, nestHost, isNestHost, nestMembers);
	}
}
