package app.core;

/** The methods of the utility type that escape analysis accepts as calls on a tracked value. */
public class UtilMembers {
    public AccessCall allowedMethod;
    public AccessCall otherAllowedMethod;
}
