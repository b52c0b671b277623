package app.core;

import java.util.function.Consumer;

/**
 * Calls {@link CodeWriter#emit} with code 0x19 and the stored int on every
 * {@link CodeWriter} it receives.
 */
public final class IntArgConsumer implements Consumer {
  public final int slot;

  /**
   * @param slot int passed along with every emitted code.
   */
  public IntArgConsumer(final int slot) {
    this.slot = slot;
  }

  /**
   * The argument must be a CodeWriter; every call emits the same code with the slot fixed at
   * construction.
   */
  @Override
  public void accept(final Object value) {
    ((CodeWriter) value).emit(0x19, slot);
  }
}
