package app.core;

import java.lang.reflect.AccessibleObject;

public class ReflectionAccess {
    public static void makeAccessible(AccessibleObject member) {
        // Can throw if the platform refuses access, such as across module boundaries.
        member.setAccessible(true);
    }
}
