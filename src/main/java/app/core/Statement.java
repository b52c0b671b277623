package app.core;

/**
 * A statement of a script's syntax tree; visitors reach it through visitUnsupported. For the
 * linker a statement also tells the value it stores or defines, the call it makes, and what it
 * allocates.
 */
public class Statement extends PositionedVisitor {
    /** The value a store statement stores; for other statements, the value they define. */
    public StackValue value;
    /** The call this statement makes; null when it makes none. */
    public LinkCall call;
    /** What this statement allocates (an instance's site); null when it allocates nothing. */
    public Object allocation;
    /** The slot an array allocation of this statement fills; null for other statements. */
    public Slot slot;
    /** The name of the allocated type, when it is known by name. */
    public String typeName;

    /** A return leaves the code. */
    public boolean isExit() {
        // Only a ReturnStatement is an exit. A throw is not one, and isThrowing reports it
        // instead.
        return this instanceof ReturnStatement;
    }

    public boolean isThrowing() {
        return this instanceof ThrowStatement;
    }

    public StoreStatement asStore() {
        // Throws ClassCastException unless this is a StoreStatement, so check the kind before
        // calling.
        return (StoreStatement) this;
    }

    public boolean isCall() {
        // A statement counts as a call exactly when call is set.
        return call != null;
    }

    public LinkCall call() {
        return call;
    }

    /** A call that names the method it invokes. */
    public boolean isInvoke() {
        // A call with no target is still a call, but it is not an invoke.
        return call != null && call.target != null;
    }

    public LinkCall invocation() {
        return call;
    }

    /** The statement as the holder of the value it defines. */
    public Statement result() {
        // Returns this statement itself. The value it defines is read through value().
        return this;
    }

    public StackValue value() {
        return value;
    }

    public Object allocation() {
        return allocation;
    }

    public Slot slot() {
        return slot;
    }

    /** The labels put in front of this statement, in source order; null until one is added. */
    public java.util.List<String> labels;

    /** Sets the line the statement starts on. */
    public void putIntOne(int line) {
        setStartLine(line);
    }

    /** Sets the column the statement starts at. */
    public void putIntTwo(int column) {
        setStartColumn(column);
    }

    /** Sets the line the statement ends on. */
    public void putIntThree(int line) {
        setEndLine(line);
    }

    /** Sets the column the statement ends at. */
    public void putIntFour(int column) {
        setEndColumn(column);
    }

    /** Adds a label in front of the statement. */
    public void putString(String label) {
        // The list is made when the first label is added, so an unlabelled statement keeps null.
        if (labels == null) {
            labels = new java.util.ArrayList<>();
        }
        labels.add(label);
    }

    /** Replaces the statement's attributes with the given map. */
    public void putAll(java.util.Map<?, ?> attributes) {
        setAttributes(attributes);
    }
}
