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
    private NumberOpLambdas() {
    }

    /** plus on byte was replaced. */
    public static void s0(NumberMathModificationInfo info, Class type) {
        info.byte_plus = true;
    }

    /** plus on short was replaced. */
    public static void h0(NumberMathModificationInfo info, Class type) {
        info.short_plus = true;
    }

    /** plus on int was replaced. */
    public static void n0(NumberMathModificationInfo info, Class type) {
        info.int_plus = true;
    }

    /** plus on long was replaced. */
    public static void i0(NumberMathModificationInfo info, Class type) {
        info.long_plus = true;
    }

    /** plus on float was replaced. */
    public static void x(NumberMathModificationInfo info, Class type) {
        info.float_plus = true;
    }

    /** plus on double was replaced. */
    public static void S(NumberMathModificationInfo info, Class type) {
        info.double_plus = true;
    }

    /** minus on byte was replaced. */
    public static void a(NumberMathModificationInfo info, Class type) {
        info.byte_minus = true;
    }

    /** minus on short was replaced. */
    public static void l(NumberMathModificationInfo info, Class type) {
        info.short_minus = true;
    }

    /** minus on int was replaced. */
    public static void j(NumberMathModificationInfo info, Class type) {
        info.int_minus = true;
    }

    /** minus on long was replaced. */
    public static void p0(NumberMathModificationInfo info, Class type) {
        info.long_minus = true;
    }

    /** minus on float was replaced. */
    public static void d0(NumberMathModificationInfo info, Class type) {
        info.float_minus = true;
    }

    /** minus on double was replaced. */
    public static void K(NumberMathModificationInfo info, Class type) {
        info.double_minus = true;
    }

    /** multiply on byte was replaced. */
    public static void g0(NumberMathModificationInfo info, Class type) {
        info.byte_multiply = true;
    }

    /** multiply on short was replaced. */
    public static void h(NumberMathModificationInfo info, Class type) {
        info.short_multiply = true;
    }
}
