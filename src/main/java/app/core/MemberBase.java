package app.core;

/** A member of a class as the passes hold it: node is its reference (a field's or a method's). */
public class MemberBase {
    /**
     * Not set by any constructor, so null until a pass assigns it.
     */
    public MemberRef node;
}
