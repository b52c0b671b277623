package app.core;

/** The annotations of one member of a class: the member and its annotations (or parameter annotations). */
public class MemberAnnotations {
    public final Object member;
    public final Object annotations;

    public MemberAnnotations(Object member, Object annotations) {
        this.member = member;
        this.annotations = annotations;
    }
}
