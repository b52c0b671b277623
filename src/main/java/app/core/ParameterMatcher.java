package app.core;

/** Matches the declared parameters of a method against the parameter types a call asks for. */
public final class ParameterMatcher {
    private ParameterMatcher() {
    }

    /** Whether both have the same length and each declared type equals the wanted one. */
    public static boolean matches(Parameter[] declared, ParamSpec[] wanted) {
        // Two empty arrays match.
        if (declared.length != wanted.length) {
            return false;
        }
        for (int i = 0; i < declared.length; i++) {
            Object type = wanted[i].type;
            // Types compare with equals; a null declared type matches only a null wanted type.
            if (declared[i].type == null ? type != null : !declared[i].type.equals(type)) {
                return false;
            }
        }
        return true;
    }
}
