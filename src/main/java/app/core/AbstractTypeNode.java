package app.core;

/**
 * Makes the code of a synthesized method: the context it is made in (an ActionContext or a
 * Context4) and the type that holds the method.
 */
public abstract class AbstractTypeNode {
    public final Object context;
    public final Object holder;

    /**
     * Neither argument is checked, so either may be null.
     */
    public AbstractTypeNode(Object context, Object holder) {
        this.context = context;
        this.holder = holder;
    }
}
