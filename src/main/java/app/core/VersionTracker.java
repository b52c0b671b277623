/*
 * Gives events increasing ids and clears their parents.
 */
package app.core;

public final class VersionTracker implements EventMapper {

  public MethodRef lastSource = null;
  public int lastIndex = -1;
  public int nextId = 1;
  public final int window;

  public VersionTracker(AppOptions policy) {
    this.window = policy.mode instanceof UnlimitedMode ? Integer.MAX_VALUE : 1;
  }

  @Override
  public final EventPair map(IndexedEvent event) {
    if (this.lastSource == event.source) {
      if (event.index > this.lastIndex) {
        int delta = event.index - this.lastIndex;
        // Gaps in one source's index push nextId forward only within the window: in unlimited
        // mode, with lastIndex 2, index 5 and nextId 4, the id is 6. With a window of 1 only a
        // delta of 1 passes, which adds nothing.
        if (delta <= window) {
          this.nextId = this.nextId + (delta - 1);
        }
      }
    }

    IndexedEvent result = event.toBuilder().setId(this.nextId ++).setParent(null).build();

    this.lastIndex = event.index;
    this.lastSource = event.source;

    return new EventPair<>(event, result);
  }
}
