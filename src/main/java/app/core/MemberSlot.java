package app.core;

/** A declared field with its getter and setter, each still null until found. */
public class MemberSlot {
    /**
     * All three start null. A field found without accessors keeps both null.
     */
    public Member field;
    public Binding getter;
    public Binding setter;
}
