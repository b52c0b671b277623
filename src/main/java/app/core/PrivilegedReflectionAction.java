package app.core;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.security.PrivilegedAction;

import org.codehaus.groovy.vmplugin.v7.Java7;
import org.codehaus.groovy.vmplugin.v8.Java8;

public final class PrivilegedReflectionAction implements PrivilegedAction {

    public final int kind;
    public final Object member;

    public PrivilegedReflectionAction(final Executable member, final int kind) {
        this.kind = kind;
        this.member = member;
    }

    @Override
    public final Object run() {
        // Kind 0 hands the Method to Java7.a and returns its result. Any other kind makes the
        // Constructor accessible and returns null.
        switch (this.kind) {
            case 0:
                return Java7.a((Method) this.member);
            default:
                final Constructor constructor = (Constructor) this.member;
                Constructor<MethodHandles.Lookup> lookupConstructor = Java8.b.a;
                ReflectionAccess.makeAccessible(constructor);
                return null;
        }
    }

}
