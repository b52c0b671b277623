/*
 * Supplier whose get chooses one of two deferred constructions by kind. Kind 0 builds an
 * InnerClassName from a parent descriptor and an expression source. Any other kind invokes a
 * constructor on a proxy meta-class's adaptee with the stored argument array.
 */
package app.core;

import groovy.lang.ProxyMetaClass;

import java.util.function.Supplier;

public final class DeferredFactory implements Supplier {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredFactory(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                BaseDescriptor parent = (BaseDescriptor) this.target;
                Exprs source = (Exprs) this.argument;
                // parent.flags++ passes the current counter and then advances it. Successive gets
                // on the same parent therefore pass different numbers, for example 3 and then 4.
                InnerClassName helper = new InnerClassName(parent, source, parent.flags++, null);
                return helper;
            }
            default: {
                // Any non-zero kind lands here, so target must be a ProxyMetaClass and argument an
                // Object[], or the casts throw.
                ProxyMetaClass call = (ProxyMetaClass) this.target;
                Object[] arguments = (Object[]) this.argument;
                Object result = call.getAdaptee().invokeConstructor(arguments);
                return result;
            }
        }
    }
}
