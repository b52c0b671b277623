package app.core;

/** The method of the root object type that escape analysis accepts when it is invoked directly. */
public class EscapeObjectMembers {
    /**
     * Final: the accepted method is fixed when this is made.
     */
    public final AccessCall checkedMethod;

    public EscapeObjectMembers(AccessCall checkedMethod) {
        this.checkedMethod = checkedMethod;
    }
}
