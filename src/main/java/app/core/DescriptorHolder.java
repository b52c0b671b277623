/*
 * Holds one ActionMerger descriptor and ensures ActionMerger.initialize() runs when this class
 * loads; newBuilder starts a builder with a null argument.
 */
package app.core;

public class DescriptorHolder {
  public final ActionMerger descriptor;

  static {
    ActionMerger.initialize();
  }

  public DescriptorHolder(ActionMerger descriptor, Registry registry) {
    this.descriptor = descriptor;
  }

  public static DescriptorHolderBuilder newBuilder() {
    return new DescriptorHolderBuilder(null);
  }
}
