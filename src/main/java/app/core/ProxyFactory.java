/*
 * Builds a single AccessCall from an Attributes2 builder. The int argument chooses between a
 * newProxyInstance call and an invocation made from the builder's invocation owner, return type,
 * name and parameter.
 */
package app.core;

public final class ProxyFactory {
    public final AccessCall call;

    public ProxyFactory(Attributes2 builder, int i) {
        // Any value but 1 selects newProxyInstance; the BuilderOptions constructor passes 1 and
        // the Tag constructor passes 0.
        if (i != 1) {
            this.call = builder.makeCall(builder.proxyClass, builder.arrayOf(builder.objectType, builder.classLoaderType, builder.classArrayType, builder.invocationHandlerType), (RefType) Reflect.find("newProxyInstance", builder.pool));
            return;
        }
        this.call = builder.makeInvocation(builder.invocationOwner, builder.invocationReturnType, builder.invocationName, new RefType[]{builder.invocationParam});
    }

    public ProxyFactory(Attributes2 builder, BuilderOptions options) {
        this(builder, 1);
    }

    public ProxyFactory(Attributes2 builder, Tag tag) {
        this(builder, 0);
    }
}
