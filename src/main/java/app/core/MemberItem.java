package app.core;

/** An item of the program that stands for a member. */
public class MemberItem {
    public final MemberReference reference;

    public MemberItem(MemberReference reference) {
        this.reference = reference;
    }
}
