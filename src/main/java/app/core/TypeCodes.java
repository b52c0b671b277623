/*
 * Boxed integer codes 0 through 6 shared as constants. NULL_VALUE refers to the same boxed object
 * as TYPE_5.
 */
package app.core;

public interface TypeCodes {
    public static final Integer TYPE_0 = 0;
    public static final Integer TYPE_1 = 1;
    public static final Integer TYPE_2 = 2;
    public static final Integer TYPE_3 = 3;
    public static final Integer TYPE_4 = 4;
    public static final Integer TYPE_5 = 5;
    public static final Integer TYPE_6 = 6;
    /** The code of the null type. */
    public static final Integer NULL_VALUE = TYPE_5;
}
