package app.core;

import java.lang.reflect.Constructor;
import java.util.function.Function;

/** Reads a class's constructor as the member it describes; constructors are all named <init>. */
public class ConstructorMapper {
    public static final Function<Constructor<?>, MemberInfo> MAPPER = constructor -> {
        // Only name and modifiers are read; a synthetic constructor is marked generated.
        MemberInfo member = new MemberInfo("<init>", constructor.getModifiers(), null, null);
        member.generated = constructor.isSynthetic();
        return member;
    };
}
