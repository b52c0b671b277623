package app.core;

/** The name of a field or method, as an interned string. */
public class MemberName extends AccessModeHandle {
    public MemberName(String value) {
        super(value);
    }
}
