/*
 * Immutable pair of an enabled flag and a KeepRuleGraph; the constructor's marker argument is not
 * stored.
 */
package app.core;

public final class FlagAndValue {
    public final boolean enabled;
    public final KeepRuleGraph value;

    public FlagAndValue(boolean enabled, KeepRuleGraph value, ConstructorMarker marker) {
        this.enabled = enabled;
        this.value = value;
    }
}
