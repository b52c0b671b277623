/*
 * Wraps a single ActionContext in a public final field.
 */
package app.core;

public final class SourceHolder2 {
    public final ActionContext source;

    public SourceHolder2(ActionContext source) {
        this.source = source;
    }
}
