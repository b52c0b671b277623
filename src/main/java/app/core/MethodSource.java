package app.core;

/** A member source whose members are methods. */
public class MethodSource extends MemberSource {
    public MethodSource(Object outer) {
        super(outer);
    }
}
