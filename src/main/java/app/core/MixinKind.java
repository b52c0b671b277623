/*
 * Enum with two values, SELF and MIXEE.
 */
package app.core;

public enum MixinKind {
    SELF,
    MIXEE
}
