package app.core;

import java.lang.reflect.Member;

public class Reflection {
    /** True when the member is declared by a class of the given marker type. */
    public static boolean matches(Member member, Class marker) {
        // Also true when the declaring class is a subclass of the marker.
        return marker.isAssignableFrom(member.getDeclaringClass());
    }
}
