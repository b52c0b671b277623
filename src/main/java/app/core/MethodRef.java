package app.core;

public class MethodRef extends MemberNode {
    public final String name;
    public final String desc;
    // the holder type and prototype, where the reference is resolved against dex items
    public TypeRef holder;
    public MethodProto proto;
    // as a method of a program class: its definition and the class that holds it
    public MethodDefinition definition;
    public Exprs owner;

    public MethodRef(final String name, final String desc) {
        this.name = name;
        this.desc = desc;
    }

    @Override
    public void visit(final MemberVisitor visitor) {
        // Reports this member with the default member type.
        visitor.visitMember(this.name, this.desc, MemberType.DEFAULT);
    }
}
