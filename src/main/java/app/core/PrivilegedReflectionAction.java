package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class PrivilegedReflectionAction implements PrivilegedAction {

    public final int kind;
    public final Object member;

    public PrivilegedReflectionAction(final Executable member, final int kind) {
        this.kind = kind;
        this.member = member;
    }

    @Override
    public final Object run() {
        // Kind 0 makes the Method accessible, as the invoke-special handle needs. Any other kind
        // makes the Constructor accessible. Both return null.
        switch (this.kind) {
            case 0:
                ReflectionAccess.makeAccessible((Method) this.member);
                return null;
            default:
                final Constructor constructor = (Constructor) this.member;
                ReflectionAccess.makeAccessible(constructor);
                return null;
        }
    }

}
