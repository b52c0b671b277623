package app.core;

/** The code of a method in one of its forms; the subclass of a form answers its own test. */
public abstract class MethodCode {
    /** The code of a member that has none. */
    public static final MethodCode NONE = new MethodCode() {
    };

    public boolean hasCodeAttribute() {
        return false;
    }

    /** This code as a code attribute, or null when it is in another form. */
    public CodeAttribute getCodeAttribute() {
        return null;
    }

    /** Whether the code is class-file code, a list of instructions. */
    public boolean hasInstructionList() {
        return this instanceof Frame;
    }

    /** Whether a desugaring pass rewrites the code before it is processed: only class-file code is. */
    public boolean needsDesugaring() {
        return hasInstructionList();
    }

    /** This code as class-file code, or null when it is in another form. */
    public Frame instructionList() {
        return this instanceof Frame ? (Frame) this : null;
    }

    /** The code as text for a log of the given method; by default the code's own text. */
    public String toText(MethodDefinition method, TextFormat format) {
        return toString();
    }

    /** Whether the code's estimated inlining size is within the given bound; unknown is no. */
    public boolean accepts(Object value) {
        return false;
    }

    /** An upper bound of the code's size in bytes once written; 0 where the form can't tell. */
    public int rank() {
        return 0;
    }

    /**
     * Whether nothing in the code leads further: it has neither a code attribute nor an
     * instruction list (abstract, native or a stand-in).
     */
    public boolean isLeaf() {
        return !hasCodeAttribute() && !hasInstructionList();
    }

    /** Whether one code object is shared by several methods. */
    public boolean isConstant() {
        return false;
    }

    /** Whether the code is in its final form, so no pass rewrites it. */
    public boolean isTerminal() {
        return false;
    }

    /** Builds the IR of the method's code; null where this form has no IR. */
    public ActionOwner resolve(Node3 node, Context4 context, TypeDesc type, TypeArgs typeArgs) {
        return null;
    }

    /**
     * Builds the IR of the method's code under the given settings, origin naming where the code
     * came from; as resolve, null where this form has no IR.
     */
    public ActionOwner getArrayRef(Node3 method, ActionContext context, Origin origin, SlotConfig settings) {
        return null;
    }

    /** The code as text under the given naming, for the method the binding holds. */
    public String describe(Binding binding, NamingContext order) {
        return toString();
    }

    /** Registers the references the code of the method makes; a form with none registers nothing. */
    public void visit(Node3 method, Descriptor registry) {
    }

    /** Registers the references that desugaring of the code needs; a form with none registers nothing. */
    public void newCursor(Node3 node, Descriptor descriptor) {
    }

    /** The code's estimated size for inlining; 0 where the form can't tell. */
    public int weight() {
        return 0;
    }
}
