/*
 * Adds nothing to BaseSite; the constructor hands both arguments straight to it.
 */
package app.core;

public final class CallSiteWrapper extends BaseSite {
    public CallSiteWrapper(Config2 descriptor, CodeVisitable nullObject) {
        super(descriptor, nullObject);
    }
}
