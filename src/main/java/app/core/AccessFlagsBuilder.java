/*
 * Builds a flag set by setting or clearing single bits on the inherited flags object, which starts
 * as AccessFlagSet.create(0, false); each method returns the builder so calls can be chained.
 */
package app.core;

public final class AccessFlagsBuilder extends FlagBuilderBase {

  public AccessFlagsBuilder() {
    super(AccessFlagSet.create(0, false));
  }

  public final AccessFlagsBuilder withBit64() {
    ((AccessFlagSet)this.flags).set(64);
    return this;
  }

  public final FlagBuilderBase withBit8() {
    this.flags.set(8);
    return this;
  }

  public final FlagBuilderBase setBit1(boolean enabled) {
    if(enabled) {
      this.flags.set(1);
      return this;
    } else {
      this.flags.clear(1);
      return this;
    }
  }

  public final FlagBuilderBase withBit4096() {
    this.flags.set(4096);
    return this;
  }
}
