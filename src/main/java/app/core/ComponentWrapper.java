/*
 * Hosted component bound to a given Interpreter, which getHost returns. findAttached prefers the
 * Options3 stored under ContextKeys.ATTACHED in the given options and otherwise falls back to the
 * superclass lookup.
 */
package app.core;

public class ComponentWrapper extends HostedComponent {

  public final Interpreter host;

  public ComponentWrapper(final Interpreter host) {
    this.host = host;
  }

  @Override
  public Interpreter getHost() {
    return this.host;
  }

  @Override
  public Options3 findAttached(final Options3 options) {
    // Null options and options with no attached entry both end in the superclass call.
    if (options != null) {
      final Options3 attached =
          (Options3) options.lookup(ContextKeys.ATTACHED);
      if (attached != null) {
        return attached;
      }
    }
    return super.findAttached(options);
  }
}
