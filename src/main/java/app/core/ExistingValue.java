/*
 * Rewrite action that replaces the current step with a value that already exists, after first
 * handing the builder's pending values to the owner.
 */
package app.core;

public final class ExistingValue implements ValueAction
{
    public final ValueOwner owner;
    public final StepRef value;

    public ExistingValue(ValueOwner owner, StepRef value, ConstructorTag extras)
    {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void apply(RewriteContext context, Step step)
    {
        // The builder's values are taken before replaceWith runs and added to the owner's pending
        // collection.
        owner.pending.addAll(context.builder.takeValues());
        context.builder.replaceWith(value, null);
        ((StepImpl)step).finish();
        // Each use of the substituted value is then passed to ActionKind.LOAD_CONFIG.
        value.uses().forEach(ActionKind.LOAD_CONFIG);
    }

    @Override
    public String toString()
    {
        // For example, a value numbered 7 prints as ExistingValue(v7).
        return StringHelpers.concat("ExistingValue(v", value.number, ")");
    }

    @Override
    public ExistingValue resolve()
    {
        return this;
    }
}
