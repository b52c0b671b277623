package app.core;

/** A method of a program class. */
public class ProgramMethod extends MemberItem {
    public ProgramMethod(MemberReference reference) {
        super(reference);
    }
}
