package app.core;

/** A kind-dispatch visitor of code items; each visit answers whether to go on. */
public abstract class AbstractNodeVisitor extends Base {
    public final Object owner;

    public AbstractNodeVisitor(int kind, Object owner) {
        // The base gets a null second argument; owner is kept here instead.
        super(kind, null);
        this.owner = owner;
    }

    public abstract boolean visitAnnotation(TypeAnnotation annotation);

    public abstract boolean visitAnnotationGroup(AnnotationGroup oocoocc);

    public abstract boolean visitDeclaration(Declaration oo2);

    public abstract boolean visitDefinition(Definition owner);

    public abstract boolean visitItemList(ItemList node);

    public abstract boolean visitLiteral(Literal node);

    public abstract boolean visitOwner(Owner arg);

    public abstract boolean visitReference(Reference node);

    /**
     * Unlike the visit methods, complete returns no go-on flag.
     */
    public abstract void complete(Definition node, Completion completion);
}

