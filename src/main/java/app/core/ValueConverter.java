package app.core;

import java.math.BigDecimal;

public class ValueConverter extends DeclarationVisitor {
    public Interpreter target;
    public boolean enabled = false;

    @Override
    public Interpreter getStore() {
        return target;
    }

    @Override
    public void visitDeclaration(Element n, boolean isFieldInit) {
        // The converter does nothing until enabled is set to true.
        if (!enabled)
            return;

        Body initExpr = n.getBody();
        Key2 declaredType = n.getDeclaredType();

        // Both body kinds hold a single expression, which is coerced toward the declared type in
        // place.
        if (initExpr instanceof ValueBody) {
            ValueBody varDecl = (ValueBody) initExpr;
            varDecl.expression = coerceValue(varDecl.expression, declaredType);
        } else if (initExpr instanceof ExpressionBody) {
            ExpressionBody singleVar = (ExpressionBody) initExpr;
            singleVar.expression = coerceValue(singleVar.expression, declaredType);
        }
    }

    /**
     * Replaces a literal, bare or wrapped, by a literal of the declared type where one can be made;
     * any other expression goes through the general coercion.
     */
    public static Options3 coerceValue(Options3 initValue, Key2 declaredType) {
        // The declared type is normalized before it is compared with literal types.
        Key2 valueType = TypeConstants.normalize(declaredType);

        // Handle direct literal
        if (initValue instanceof Literal) {
            Options3 converted = convertNumber(initValue, valueType);
            return converted != null ? converted : initValue;
        }

        // Handle literal wrapped in WrappedExpression
        if (initValue instanceof WrappedExpression) {
            Options3 wrapper = ((WrappedExpression) initValue).inner;
            if (wrapper instanceof Literal) {
                Key2 sourceType = TypeConstants.normalize(wrapper.getType());
                // A wrapped literal that already has the target type is unwrapped as it is.
                if (sourceType.matches(valueType)) {
                    return wrapper;
                }
                Options3 converted = convertNumber(wrapper, valueType);
                // When no literal conversion applies, the bare literal is returned, so the wrapper
                // is dropped either way.
                return converted != null ? converted : wrapper;
            }
        }

        // Only non-literal expressions, including wrappers around non-literals, reach the general
        // coercion, and they get the raw declared type.
        return Coercions.coerce(initValue, declaredType);
    }

    /**
     * Builds a literal of the target char, short, byte, float or double type from the given literal,
     * or returns null when no such conversion applies.
     */
    public static Options3 convertNumber(Options3 valueExpr, Key2 targetType) {
        // This cast throws for any non-literal argument, so callers must pass a literal.
        Literal numLit = (Literal) valueExpr;
        // A string literal becomes a char literal only when the target is char.
        if (TypeConstants.CHAR_TYPE.equals(targetType) && TypeConstants.STRING_TYPE.equals(valueExpr.getType())) {
            Literal result = LiteralConversions.toCharLiteral((Literal) valueExpr);
            result.copyPosition(valueExpr);
            return result;
        }
        Key2 sourceType = TypeConstants.normalize(valueExpr.getType());

        if (TypeConstants.INT_TYPE.equals(sourceType)) {
            Integer val = (Integer) numLit.value;
            if (TypeConstants.CHAR_TYPE.equals(targetType)) {

                // The narrowing cast keeps the low bits: int 65 becomes char 'A', and int 300
                // becomes byte 44.
                Literal result = new Literal((char)(int)val, true);
                result.copyPosition(valueExpr);
                return result;
            }
            if (TypeConstants.SHORT_TYPE.equals(targetType)) {

                Literal result = new Literal((short)(int)val, true);
                result.copyPosition(valueExpr);
                return result;
            }
            if (TypeConstants.BYTE_TYPE.equals(targetType)) {

                Literal result = new Literal((byte)(int)val, true);
                result.copyPosition(valueExpr);
                return result;
            }
        }

        if (TypeConstants.BIG_DECIMAL_TYPE.equals(sourceType)) {
            BigDecimal val = (BigDecimal) numLit.value;
            if (TypeConstants.FLOAT_TYPE.equals(targetType)) {

                // Decimal literals convert to float or double and may lose precision, for example
                // 0.1 to float.
                Literal result = new Literal(val.floatValue(), true);
                result.copyPosition(valueExpr);
                return result;
            }
            if (TypeConstants.DOUBLE_TYPE.equals(targetType)) {

                Literal result = new Literal(val.doubleValue(), true);
                result.copyPosition(valueExpr);
                return result;
            }
        }

        // Null means no conversion applies, and callers then keep the original literal.
        return null;
    }
}
