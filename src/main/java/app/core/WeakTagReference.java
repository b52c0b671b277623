/*
 * Weak reference to a TrackedObject, carrying an int tag and queued on the given TagRegistry.
 */
package app.core;

import java.lang.ref.WeakReference;

public class WeakTagReference extends WeakReference<TrackedObject>
{
  public final int tag;

  public WeakTagReference(int tag, TrackedObject target, TagRegistry q)
  {
    super(target, q);
    this.tag = tag;
  }

}
