package app.core;

/** A method of a program class. */
public class ProgramMethod extends MemberItem implements MethodItem {
    // Set for a method the passes leave alone.
    public boolean skipped;

    public ProgramMethod(MemberReference reference) {
        super(reference);
    }

    @Override
    public boolean shouldProcess() {
        // skipped starts false, so a method is processed unless a pass sets it.
        return !skipped;
    }
}
