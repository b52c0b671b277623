package app.core;

import java.util.function.Function;

/** An arithmetic type over a destination and two source values. */
public abstract class NumericTypeBase extends Expr {
    public final TypeContext2 context;
    public final StackValue dest;
    public final StackValue left;
    public final StackValue right;

    public NumericTypeBase(TypeContext2 context, StackValue dest, StackValue left, StackValue right) {
        // dest is the output, and left then right become inputs, in that order.
        super(dest);
        addInput(left);
        addInput(right);
        this.context = context;
        this.dest = dest;
        this.left = left;
        this.right = right;
    }

    /**
     * The same value as the right field, returned as a StepRef.
     */
    public StepRef getRightOperand() {
        return right;
    }

    /**
     * Folds two int or long constants into the constant of the result; float and double
     * operations, and operands not both constant, give no single constant.
     */
    @Override
    public ExprNode evaluate(Operands code, Function values) {
        ExprNode leftValue = (ExprNode) values.apply(left);
        ExprNode rightValue = (ExprNode) values.apply(right);
        // Both operands must be constants. One unknown operand makes the result non-constant.
        if (leftValue instanceof AnalysisConstant && rightValue instanceof AnalysisConstant) {
            // Constants are held as long, and the INT case narrows both to int before the
            // operation.
            long a = ((AnalysisConstant) leftValue).constant.value;
            long b = ((AnalysisConstant) rightValue).constant.value;
            if (context == TypeContext2.INT) {
                // The operands are 32-bit here, so an int overflow wraps, as in Java int
                // arithmetic.
                int result = addInt((int) a, (int) b);
                // The int result is stored widened to long, in a new value typed int.
                return new AnalysisConstant(new LongConstant(code.newValue(position(), IntTypeElement.INSTANCE), result));
            }
            if (context == TypeContext2.LONG) {
                long result = addLong(a, b);
                return new AnalysisConstant(new LongConstant(code.newValue(position(), LongTypeElement.INSTANCE), result));
            }
        }
        // Float and double contexts, and any non-constant operand, end here.
        return NonConstantValue.INSTANCE;
    }

    public abstract ArithmeticOperation createBinaryOpA(int i, int i2);

    public abstract ArithmeticOperation createBinaryOpB(int i, int i2);

    public abstract ArithmeticOperation createBinaryOpC(int i, int i2);

    public abstract ArithmeticOperation createBinaryOpD(int i, int i2);

    public abstract ArithmeticOperation createTernaryOpA(int i, int i2, int i3);

    public abstract ArithmeticOperation createTernaryOpB(int i, int i2, int i3);

    public abstract ArithmeticOperation createTernaryOpC(int i, int i2, int i3);

    public abstract ArithmeticOperation createTernaryOpD(int i, int i2, int i3);

    public abstract ArithmeticOperation createTernaryOpE(int i, int i2, int i3);

    public abstract ArithmeticOperation createTernaryOpF(int i, int i2, int i3);


    public abstract boolean isCommutative();

    public abstract boolean isEquivalent(Expr expr);

    public abstract double addDouble(double d, double d2);

    public abstract float addFloat(float f, float f2);

    public abstract int addInt(int i, int i2);

    public abstract int getArity();

    public abstract int getRank();

    public abstract long addLong(long j, long j2);
}
