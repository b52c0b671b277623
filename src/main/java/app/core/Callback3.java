package app.core;

/**
 * Visits a binding and answers, in result, whether its definition already has a value in the
 * evaluator context.
 */
public class Callback3 implements Callback {
    public final Holder19 holder;
    public final EvaluatorContext context;
    public final Binding binding;
    public Object result;

    public Callback3(Holder19 holder, EvaluatorContext context, Binding binding) {
        this.holder = holder;
        this.context = context;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object value) {
        Binding visited = (Binding) value;
        // value must be a Binding or the cast fails; only presence of the key counts, so a
        // definition mapped to null still gives TRUE.
        result = Boolean.valueOf(context.values.containsKey(visited.definition));
        return result;
    }
}
