package app.core;

import java.util.function.Consumer;

final public class NamedDelegate extends AbstractHandler {
    public final ClassId target;
    public final String typeName;

    /**
     * The context argument is accepted but not kept.
     */
    public NamedDelegate(ClassId target, String typeName, HandlerContext context) {
        this.target = target;
        this.typeName = typeName;
    }

    @Override
    public final void apply(Env env) {
        target.apply(env);
    }

    @Override
    public final boolean matches(ActionContext context, Consumer consumer) {
        // Matching always delegates to target against the "kotlin/Any" descriptor, wrapping this
        // and the consumer in a NamedDelegateSink.
        return target.find(new NamedDelegateSink(this, consumer, 16), context, "kotlin/Any");
    }
}
