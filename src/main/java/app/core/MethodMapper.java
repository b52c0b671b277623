package app.core;

import java.lang.reflect.Method;
import java.util.function.Function;

/** Reads a class's method as the member it describes. */
public class MethodMapper {
    public static final Function<Method, MemberInfo> MAPPER = method -> {
        MemberInfo member = new MemberInfo(method.getName(), method.getModifiers(), null, null);
        // Bridge methods count as generated, as synthetic ones do.
        member.generated = method.isSynthetic() || method.isBridge();
        return member;
    };
}
