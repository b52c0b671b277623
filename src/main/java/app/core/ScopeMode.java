/*
 * Two scope modes, LOCAL and INHERIT, with no behaviour attached to either here.
 */
package app.core;

public enum ScopeMode {
    LOCAL,
	INHERIT;
}
