package app.core;

/**
 * Reads one type argument of a signature and adds it to the outer visitor's arguments: '=' is the
 * type itself, '+' a wildcard bounded above by it, '-' a wildcard bounded below by it.
 */
public class TypeArgumentVisitor extends AbstractSignatureVisitor {
    public final AbstractSignatureVisitor outer;
    public final char wildcard;

    public TypeArgumentVisitor(AbstractSignatureVisitor outer, ArrayLocator typeTable, char wildcard) {
        super(typeTable);
        this.outer = outer;
        this.wildcard = wildcard;
    }

    @Override
    public void emitType(ExprType result) {
        if (wildcard == '=') {
            // An '=' argument has no bounds, and wildcard stays false.
            outer.typeArguments.add(new TypeArgument(result, null, null));
            return;
        }
        // A wildcard's own type is "?" resolved to Object; the bound carries the real type.
        ExprType type = TypeConstants.makeType("?");
        type.setTarget(TypeConstants.OBJECT_TYPE);
        // '+' stores result as the single upper bound; any other wildcard char stores it as the
        // lower bound.
        TypeArgument argument = wildcard == '+'
                ? new TypeArgument(type, new ExprType[]{result}, null)
                : new TypeArgument(type, null, result);
        argument.wildcard = true;
        outer.typeArguments.add(argument);
    }
}
