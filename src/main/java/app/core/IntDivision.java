package app.core;

import java.math.RoundingMode;

/** Integer division with a chosen rounding of the quotient. */
public class IntDivision {
    /** p / q rounded as the mode says; UNNECESSARY throws when the division is not exact. */
    public static int divide(int p, int q, RoundingMode mode) {
        if (q == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int div = p / q;
        // Division truncates toward zero, so rem has p's sign: -7 / 2 gives div -3 and rem -1.
        int rem = p - q * div;
        if (rem == 0) {
            return div;
        }
        // The sign of the exact quotient: the truncated quotient is rounded away from zero by one
        // step in this direction.
        int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            default:
                int absRem = Math.abs(rem);
                // The sign says whether |rem| is below, at or above half |q| without halving q:
                // |rem| 1 and |q| 2 give 0, a tie.
                int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                if (cmpRemToHalfDivisor == 0) {
                    // HALF_EVEN takes the step only from an odd truncated quotient.
                    increment = mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div & 1) != 0);
                } else {
                    increment = cmpRemToHalfDivisor > 0;
                }
        }
        return increment ? div + signum : div;
    }
}
