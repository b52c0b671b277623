package app.core;

/** A method as the code names it: the type that holds it, its prototype and its name. */
public class Symbol extends AccessCall {
    /**
     * Shared so callers need not allocate an empty array.
     */
    public static final Symbol[] EMPTY_ARRAY = new Symbol[0];
    /** Stands for no method, where a method is not looked up yet. */
    public static final Symbol NONE = new Symbol();

    /** The code of the method, once a pass that built it registered it here; null before. */
    public ActionOwner ownerCode;

    /**
     * Leaves holder, proto and name unset; NONE is made this way.
     */
    public Symbol() {
    }

    public Symbol(AccessKind holder, AccessProto proto, AccessModeHandle name) {
        super(holder, proto, name);
    }

    /** The name as text. */
    public String getName() {
        // Null stays null rather than becoming the text "null".
        return name == null ? null : name.toString();
    }

    /** Registers owner as the code of the method this symbol names. */
    public void registerOwner(ActionOwner owner) {
        // A later call replaces any owner registered before.
        this.ownerCode = owner;
    }

    /** Lets the request's visitor visit this symbol. */
    public void accept(VisitRequest request) {
        request.visitor.visitSymbol(this, request.order);
    }
}
