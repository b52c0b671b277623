package app.core;

import org.codehaus.groovy.runtime.typehandling.NumberMathModificationInfo;

/**
 * The flag setters that the app's Groovy copy added beside NumberMathModificationInfo: when a
 * category or meta method replaces a number operator, checkNumberOps hands the operand's class to
 * the setter of each boxed type, and each setter marks that operator of that type as replaced,
 * so the fast paths for it are skipped. They follow Groovy's own setters in order: plus, minus,
 * multiply; byte, short, int, long, float, double within each.
 */
public final class NumberOpLambdas {
    /**
     * There are no instances. The setters are static and change only the info passed in.
     */
    private NumberOpLambdas() {
    }

    /** plus on byte was replaced. */
    public static void setBytePlus(NumberMathModificationInfo info, Class type) {
        // Setting the flag again is harmless: it stays true, so repeated replacements need no
        // guard.
        info.byte_plus = true;
    }

    /** plus on short was replaced. */
    public static void setShortPlus(NumberMathModificationInfo info, Class type) {
        info.short_plus = true;
    }

    /** plus on int was replaced. */
    public static void setIntPlus(NumberMathModificationInfo info, Class type) {
        info.int_plus = true;
    }

    /** plus on long was replaced. */
    public static void setLongPlus(NumberMathModificationInfo info, Class type) {
        info.long_plus = true;
    }

    /** plus on float was replaced. */
    public static void setFloatPlus(NumberMathModificationInfo info, Class type) {
        // Float and double flags are separate, so replacing float plus leaves double plus on its
        // fast path.
        info.float_plus = true;
    }

    /** plus on double was replaced. */
    public static void setDoublePlus(NumberMathModificationInfo info, Class type) {
        info.double_plus = true;
    }

    /** minus on byte was replaced. */
    public static void setByteMinus(NumberMathModificationInfo info, Class type) {
        // Minus flags are separate from plus, so replacing one operator keeps the other's fast
        // path.
        info.byte_minus = true;
    }

    /** minus on short was replaced. */
    public static void setShortMinus(NumberMathModificationInfo info, Class type) {
        info.short_minus = true;
    }

    /** minus on int was replaced. */
    public static void setIntMinus(NumberMathModificationInfo info, Class type) {
        info.int_minus = true;
    }

    /** minus on long was replaced. */
    public static void setLongMinus(NumberMathModificationInfo info, Class type) {
        info.long_minus = true;
    }

    /** minus on float was replaced. */
    public static void setFloatMinus(NumberMathModificationInfo info, Class type) {
        info.float_minus = true;
    }

    /** minus on double was replaced. */
    public static void setDoubleMinus(NumberMathModificationInfo info, Class type) {
        info.double_minus = true;
    }

    /** multiply on byte was replaced. */
    public static void setByteMultiply(NumberMathModificationInfo info, Class type) {
        // Every setter here only sets its flag to true; none clears one.
        info.byte_multiply = true;
    }

    /** multiply on short was replaced. */
    public static void setShortMultiply(NumberMathModificationInfo info, Class type) {
        info.short_multiply = true;
    }
}
