package app.core;

/**
 * Visits the declarations of a class. Each create method gives the visitor for one declaration;
 * this base visits none of them, so it gives null and the declaration is skipped.
 */
public class ClassVisitorBase {
    public VariableVisitor createVariable(int flags, String name) {
        // Null tells the caller to skip the variable.
        return null;
    }

    /**
     * getterFlags and setterFlags are not used here.
     */
    public FunctionVisitor createFunction(int flags, String name, int getterFlags, int setterFlags) {
        return null;
    }

    public ParameterVisitor createValue(int flags, String name) {
        return null;
    }

    /** Called when the visit ends, to write back the flags collected. */
    public void refreshFlags() {
    }
}
