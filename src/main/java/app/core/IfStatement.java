/*
 * Models a conditional statement whose keyword is "if" and which carries a ClassRule condition
 * alongside the inherited statement data. It can be turned into a StatementInstance by resolving
 * its names against a set of attributes. Equality and hashing both include the condition.
 */
package app.core;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class IfStatement extends StatementBase
{
	public final static TypeDesc ALWAYS = new AlwaysTypeDesc(TypeDesc.DEFAULT);
	public final static TypeDesc NEVER = new NeverTypeDesc(TypeDesc.DEFAULT);

	public IfStatement(	TypeDesc baseModel,
		CodeDescriptor cd,
		String label,
		List parameterNames,
		InstructionList instructions,
		InstructionList parameters,
		boolean toplevel, MethodOwner methodOwner, SuperTypeRef declaringSuperType, List throwNames, CodeBlock code, boolean constructor, List annotations, ClassRule condition, final Set declaredClasses)
	{
		super(baseModel, cd, label, parameterNames, instructions, parameters, toplevel, methodOwner, declaringSuperType, throwNames, code, constructor, annotations, StatementKind.CONDITIONAL, new LocationBuilder(null).build());
		this.condition = condition;
		// The given set is stored by reference as `labels`.
		labels = declaredClasses;
	}

	@Override
	public final String keyword()
	{
		return "if";
	}

	public final StatementInstance instantiate(final Attributes2 attributes, final int i)
	{
		// A statement without annotations yields null, so callers must handle a null instance.
		if(annotations == null || annotations.isEmpty())
		{
			return null;
		}
		// The instance uses ALWAYS and no code descriptor, and resolves parameter and throw names
		// against the attributes. Only annotations passing ACTIVE are kept and mapped, and index i
		// is passed last.
		final StatementInstance ret = new StatementInstance(ALWAYS, CodeDescriptor.NONE, null, CodeBlock.resolveAll(attributes, parameterNames), instructions, parameters, toplevel, methodOwner, this.declaringSuperType.resolve(attributes), CodeBlock.resolveAll(attributes, throwNames), code == null ? null : code.resolve(attributes), constructor, (List)annotations.stream().filter(AnnotationFilters.ACTIVE).map(new AttributeMapper(attributes, 0)).collect(Collectors.toList()), i);
		return ret;
	}

	@Override
	public final boolean equals(final Object o)
	{
		if(false == (o instanceof IfStatement))
		{
			return false;
		}
		final IfStatement that = (IfStatement)o;
		if(!condition.equals(that.condition))
		{
			return false;
		}
		return super.equals(o);
	}

	@Override
	public final int hashCode()
	{
		// Mixes the condition into the inherited hash, matching equals, which compares the
		// condition and then the inherited fields.
		return 3 * super.hashCode() + condition.hashCode();
	}

	public final ClassRule condition;
	public final Set labels;

	@Override
	public final Iterable allChildren()
	{
		// Inherited children come first, followed by the condition's children.
		return IterableUtils.concat(super.allChildren(), condition.allChildren());
	}

	public ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
