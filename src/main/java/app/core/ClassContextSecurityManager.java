/*
 * Makes SecurityManager's protected getClassContext public; that call returns the classes on the
 * current call stack. The constructor ignores its argument.
 */
package app.core;

public class ClassContextSecurityManager extends SecurityManager {
    public ClassContextSecurityManager(CallerClassLocator owner) {
    }

    @Override
    public Class[] getClassContext() {
        return super.getClassContext();
    }
}
