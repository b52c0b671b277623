/*
 * On a destroy event it clears the owner's helper context, and it empties the owner's store unless
 * the destroy comes from a configuration change.
 */
package app.core;

class LifecycleObserver implements LifecycleEventListener {
  public final HostActivity owner;

  @Override
  public void onResult(
      final LifecycleSource provider, final LifecycleEvent event) {
    if (event == LifecycleEvent.ON_DESTROY) {
      owner.contextHelper.context = null;
      if (!owner.isChangingConfigurations()) {
        owner.getStore().clear();
      }
    }
  }

  public LifecycleObserver(final HostActivity owner) {
    this.owner = owner;
  }
}
