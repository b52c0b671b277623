/*
 * Callback that receives a name string with its context and info.
 */
package app.core;

public interface VisitorCallback {
    void visitName(NameContext context, String str, NameInfo info);
}
