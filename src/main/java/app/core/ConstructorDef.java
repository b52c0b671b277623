package app.core;

public class ConstructorDef extends Element {
    public boolean isTargetValid() {
        Body target = getBody();
        if (!(target instanceof ExpressionBody)) {
            return false;
        }
        // Valid only when the body is an expression body whose expression is a target expression;
        // any other shape returns false before the cast.
        Options3 opt = ((ExpressionBody)target).expression;
        if (!(opt instanceof TargetExpression)) {
            return false;
        }
        return ((TargetExpression)opt).isValid();
    }
    
    public ConstructorDef() {
        super();
    }
    
    public ConstructorDef(int modifiers, Parameter[] parameters, Key2[] exceptions, Body block) {
        // Constructors are modelled as elements named "<init>" with a void return type.
        super("<init>", modifiers, TypeConstants.VOID_TYPE, parameters, exceptions, block);
    }
}
