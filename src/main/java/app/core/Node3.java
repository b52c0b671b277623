package app.core;

/**
 * A member as the passes see it: the class or expressions that hold it, the binding it was
 * resolved to, and what analyses attach to it.
 */
public class Node3 extends BindingTarget {
    /** The holder when the member sits in a class; null otherwise. */
    public final ClassDef holder;
    /** The holder when the member sits in resolved expressions; null otherwise. */
    public final Exprs exprs;
    public final Object binding;
    /** The same binding when it is a method or field definition; null otherwise. */
    public final Binding instruction;
    /** Where the member sits: its holder's type and the origin the holder was read from. */
    public final Source source;
    public Object definition;
    public Object member;
    public Object payload;
    public Object value;
    /** The member's reference, as its binding gives it. */
    public final MemberId info;

    /** The declaration the node stands for: its value or definition when that is one; else null. */
    public Declaration getValue() {
        // value is preferred over definition when both are declarations.
        if (value instanceof Declaration) {
            return (Declaration) value;
        }
        return definition instanceof Declaration ? (Declaration) definition : null;
    }
    /** The same identity as the node's header: its stamp is the member's reference. */
    public final MemberId header;
    /** The method reference the binding was made for; null when the member is no method. */
    public final AccessCall method;
    /** The nodes that analyses hang below this one. */
    public final java.util.List<Node3> childNodes = new java.util.ArrayList<>();

    public Node3(Object owner, Object binding) {
        // The owner's type decides which of holder and exprs is set. At most one is set, and both
        // are null for any other owner.
        this.holder = owner instanceof ClassDef ? (ClassDef) owner : null;
        this.exprs = owner instanceof Exprs ? (Exprs) owner : null;
        this.binding = binding;
        this.instruction = binding instanceof Binding ? (Binding) binding : null;
        // The type and origin come from whichever holder is set; both are null without one.
        this.source = new Source(holder != null ? holder.type : exprs != null ? exprs.type : null,
                holder != null ? holder.origin : exprs != null ? exprs.origin : null);
        // payload starts as the binding and may be replaced later.
        this.payload = binding;
        // A binding that is not a Binding gives a MemberId whose ref, key and stamp are all null.
        this.info = new MemberId(binding instanceof Binding ? ((Binding) binding).reference : null);
        this.header = info;
        // method is null unless the reference is an AccessCall.
        this.method = info.ref instanceof AccessCall ? (AccessCall) info.ref : null;
    }

    /** The member's code, as its binding holds it; none for a member without code. */
    public MethodCode expression() {
        MethodCode code = binding instanceof Binding ? ((Binding) binding).methodCode : null;
        // Never returns null; a member without a Binding or without code gets MethodCode.NONE.
        return code != null ? code : MethodCode.NONE;
    }

    /** The IR of this method's code, built in the given context; null when its code has none. */
    public ActionOwner actionsIn(Context4 context) {
        // Resolves afresh on every call; nothing is cached here.
        return expression().resolve(this, context, null, null);
    }

    /** The holder of a member as code building reads it: its type, and its origin for diagnostics. */
    public static final class Source {
        public final AccessKind holderType;
        public final Origin position;
        /** The origin again, under the name diagnostics read it by. */
        public final Origin location;

        public Source(AccessKind holderType, Origin position) {
            this.holderType = holderType;
            this.position = position;
            // position and location always hold the same origin.
            this.location = position;
        }
    }

    /** What identifies the member: the reference its binding was made for (null without one). */
    public static final class MemberId {
        public final Object ref;
        /** The same reference, as the key the member is looked up by. */
        public final Object key;
        /** The same reference, as the stamp that groups members of one signature. */
        public final Object stamp;

        public MemberId(Object ref) {
            this.ref = ref;
            // All three fields hold one reference, so key and stamp always agree with ref.
            this.key = ref;
            this.stamp = ref;
        }
    }

    /** What identifies the member (its reference, as ref and as key). */
    public MemberId getSlot() {
        return info;
    }

    /** The key the member is looked up by: its reference. */
    public Object getKey() {
        return info.key;
    }

    /** Gives the member the code a pass finalized for it; the member must be bound to a method. */
    public void apply(MethodCode code, ActionContext context) {
        ((Binding) binding).methodCode = code;
    }

    /** Gives the member new code; the member must be bound to a method. */
    public void setCode(MethodCode code, Context4 context) {
        ((Binding) binding).methodCode = code;
    }

    public java.util.List<Node3> children() {
        return childNodes;
    }

    public Exprs exprs() {
        return exprs;
    }

    /** The program class that holds the member; null when it sits in a class definition only. */
    public Exprs owner() {
        // owner() and exprs() both give exprs; a class-definition holder is reached through
        // getHolder().
        return exprs;
    }

    /** The program class that holds the member, as owner() gives it. */
    public Exprs holderClass() {
        return owner();
    }

    /**
     * Whether a member of the holding class is annotated @ReachabilitySensitive: then the code of
     * the class must keep every value it defines, even those nothing reads.
     */
    public boolean isReachabilitySensitive() {
        // Looks through the exprs items when exprs is set, otherwise through the holder's methods.
        java.util.List members = exprs != null ? exprs.items : holder != null ? holder.methods : null;
        if (members == null) {
            return false;
        }
        for (Object member : members) {
            // Only Binding members carry annotations; all other members are skipped.
            Owner annotations = member instanceof Binding ? ((Binding) member).owner : null;
            if (annotations == null) {
                continue;
            }
            for (TypeAnnotation annotation : annotations.items) {
                AccessKind type = annotation.annotation != null ? annotation.annotation.type : null;
                // Matched by the type descriptor string, so only this exact annotation type
                // counts.
                if (type != null && "Ldalvik/annotation/optimization/ReachabilitySensitive;".equals(type.name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The class that holds the member; null when it sits in expressions. */
    public ClassDef getHolder() {
        return holder;
    }

    /** The types the holding class lists as its interfaces; EMPTY when there is no class holder. */
    public ItemList items() {
        if (holder == null) {
            return ItemList.EMPTY;
        }
        // Copies the interface list into an array for ItemList.
        return ItemList.fromArray(holder.interfaces.toArray(new AccessKind[0]));
    }

    /** The type of the holding class. */
    public AccessKind holderType() {
        return holder == null ? null : holder.type;
    }

    /** The class that holds the member; null when it sits in expressions. */
    public ClassDef access() {
        return holder;
    }

    /** The access flags of the method the member is bound to. */
    public AccessFlags getAccessInfo() {
        return accessFlags();
    }

    public AccessFlags accessFlags() {
        // Throws ClassCastException when the binding is not a Binding; the initializer check feeds
        // into the flags.
        Binding method = (Binding) binding;
        return AccessFlags.of(method.access, method.isInitializer());
    }

    /** The member as source text, for messages. */
    public String toSourceString() {
        // Prefers member and falls back to definition; gives "null" when both are null.
        return String.valueOf(member != null ? member : definition);
    }

    /** The member's name, for logs. */
    public String getName() {
        return toSourceString();
    }

    private Edge8 edge;

    /** The member's definition as a walk edge; the same edge on every call. */
    public Edge8 edge() {
        // Made on the first call and kept, so later changes to definition or binding do not reach
        // the edge.
        if (edge == null) {
            // Falls back to the binding when there is no definition.
            edge = Edge8.wrap(definition != null ? definition : binding);
        }
        return edge;
    }

    /** Hands the rewriter the code bound at this member as its result. */
    public void rewriteWith(LinkRewriter rewriter) {
        // The rewriter gets null code when the binding is not a Binding.
        rewriter.result = new BoundCode(binding instanceof Binding ? ((Binding) binding).methodCode : null);
    }
}
