package app.core;

/** The reflective members of a type, given with the outer object that wraps each of them. */
public class MemberSource {
    public final Object outer;

    public MemberSource(Object outer) {
        this.outer = outer;
    }
}
