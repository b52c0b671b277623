/*
 * Calls an invocation site with no arguments. The descriptor passed is the one belonging to the
 * site's context method.
 */
package app.core;

public class NoArgInvoker implements Invoker {
    @Override
    public Object invoke(final Object value) {
        final InvocationSite site = (InvocationSite) value;
        // A fresh empty array is built on every call and handed to the site.
        final Object[] args = new Object[0];
        return site.invoke(site.context.method.descriptor(), args);
    }

    /**
     * The config is accepted but not stored.
     */
    public NoArgInvoker(final Config context) {
    }
}
