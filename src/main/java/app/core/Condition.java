package app.core;

/**
 * A variable named in an expression. It reads the variable it was resolved to (accessedVariable);
 * a closure-shared (safe) variable is kept boxed, so its value type is given separately.
 */
public class Condition extends Expression implements Property {
    public final String name;
    /** The variable this name was resolved to; for a variable declared here, this itself. */
    public Property accessedVariable;
    /** The declared type of the variable, before any boxing. */
    public Key2 originType;
    public int modifiers;
    /** Whether a closure shares the variable, so it lives boxed in a reference. */
    public boolean closureShared;
    public boolean inStaticContext;
    /** The type the variable was declared with, for a variable made for a declared one. */
    public ExprType origin;
    /** The scope the variable was registered in. */
    public Object scope;
    /** Whether the variable is used inside a nested scope (a closure body). */
    public boolean nested;

    public Condition(String name) {
        this.name = name;
    }

    /**
     * Both the declared type and the expression's type start out as type.
     */
    public Condition(String name, Key2 type) {
        this.name = name;
        this.originType = type;
        setType(type);
    }

    @Override
    public String getName() {
        return name;
    }

    /** Whether the name has been resolved to the variable it reads. */
    public boolean isResolved() {
        return accessedVariable != null;
    }

    public boolean isSafe() {
        return isPacked();
    }

    /** The declared type of the variable; an untyped one is of the expression's own type. */
    @Override
    public ExprType getValueType() {
        // The declared type wins over the expression type, which can differ once the variable is
        // boxed.
        return originType != null ? ExprType.of(originType) : getType();
    }

    @Override
    public ExprType getType() {
        return ExprType.of(super.getType());
    }

    /** A variable named in an expression carries no initial value of its own. */
    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public int getNumber() {
        return modifiers;
    }

    /** Whether the variable is read in a static context. */
    @Override
    public boolean isExtension() {
        // A variable resolved to itself uses its own flag. The check against this prevents endless
        // recursion.
        return accessedVariable != null && accessedVariable != this ? accessedVariable.isExtension() : inStaticContext;
    }

    @Override
    public boolean isPacked() {
        // A reference answers the flag of the variable it resolved to, not its own.
        return accessedVariable != null && accessedVariable != this ? accessedVariable.isPacked() : closureShared;
    }

    @Override
    public void setPacked(boolean packed) {
        // Sets only this object's flag. A reference resolved elsewhere keeps reporting that
        // variable's flag through isPacked.
        this.closureShared = packed;
    }

    /** Whether the name is this, the object a method runs on. */
    public boolean isVariable() {
        return isThisExpression();
    }

    /** Whether the name is super. */
    public boolean isValue() {
        return isSuperExpression();
    }

    public boolean isThisExpression() {
        return "this".equals(name);
    }

    public boolean isSuperExpression() {
        return "super".equals(name);
    }

    /** A variable reference is a leaf: transforming gives it back unchanged. */
    @Override
    public Options3 transform(ExprTransformer transformer) {
        return this;
    }

    @Override
    public String describe() {
        return name;
    }

    @Override
    public void visit(ExpressionVisitor visitor) {
        // Visitors of any other type are not called at all.
        if (visitor instanceof CodeVisitorBase) {
            ((CodeVisitorBase) visitor).visitVariable(this);
        }
    }
}
