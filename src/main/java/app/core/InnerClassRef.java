/*
 * Reference nested in an OuterClass. Its descriptor is a '$', then the owner's name, then this
 * reference's own descriptor text, and the owner must be set.
 */
package app.core;

import java.util.Objects;

public final class InnerClassRef extends NamedRef {

  public final Descriptor descriptor;

  public InnerClassRef(OuterClass holdType, Descriptor descriptor,RefCollector collector) {
    super(holdType,null);
    this.descriptor = descriptor;
  }


  @Override
  public final StringBuilder appendDescriptor(StringBuilder builder) {
    OuterClass outer=this.owner;
    Objects.requireNonNull(outer);
    builder.append('$');
    builder.append(outer.name);
    builder.append(descriptor.text());
    return builder;
  }
}
