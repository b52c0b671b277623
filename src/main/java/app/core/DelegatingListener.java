package app.core;

public class DelegatingListener extends BaseListener {
  public final Dispatcher host;

  /**
   * host is assigned before the superclass constructor runs.
   */
  public DelegatingListener(Dispatcher dispatcher, ListenerOwner owner) {
    this.host = dispatcher;
    super(owner);
  }

  /**
   * Events are passed on to the host's handler with no filtering.
   */
  @Override
  public void forwardEvent(ClassDescriptor descriptor) {
    this.host.handler.dispatch(descriptor);
  }
}
