package app.core;

import java.util.function.Consumer;

// Passes the argument to the owner: as a String for kind 0, otherwise as an Integer.
public final class IndexedConsumer3 implements Consumer {
  public final int kind;
  public final StyledEditText owner;

  public IndexedConsumer3(StyledEditText owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void accept(Object arg) {
    // Any kind other than 0 takes the Integer path, so a wrong argument type fails with
    // ClassCastException.
    switch (kind) {
      case 0:
        StyledEditText.setEditorActionHandler(owner, (String) arg);
        break;
      default:
        StyledEditText.applyInputType(owner, (Integer) arg);
        break;
    }
  }
}
