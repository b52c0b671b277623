/*
 * Listener that passes each forwarded class descriptor straight to the dispatch host's handler;
 * the owner is kept by the base listener.
 */
package app.core;

public class DelegatingListener extends BaseListener {
  public final DispatchHost host;

  public DelegatingListener(DispatchHost dispatcher, ListenerOwner owner) {
    super(owner);
    this.host = dispatcher;
  }

  @Override
  public void forwardEvent(ClassDescriptor descriptor) {
    this.host.handler.dispatch(descriptor);
  }
}
