/*
 * Static factories that each build a SectionEntry. Each fills a SectionData builder with flags, a
 * descriptor, the node and a start and end position, and keeps the source expression of the given
 * position or previous entry. createSimple starts a section at a position. createFlagged copies a
 * previous entry's span, with a fixed flag and a detached descriptor. createBranch derives an
 * extended descriptor from a previous entry.
 */
package app.core;

public abstract class SectionFactory
{
  public static SectionEntry createSimple(TargetNode      node,
                                          SectionPosition start,
                                          boolean         hashed)
  {
    final SourceExpression secs = start.getSource();
    final SectionDataBuilder builder = SectionData.builder();
    final FlagsBuilder flags = new FlagsBuilder();
    flags.prepare();
    // The hashed bit of the flags comes from the position's source, while the hashed argument only
    // configures the descriptor.
    flags.setHashed(start.getSource().isHashed());
    flags.apply();
    flags.finish();
    builder.flags = (Flags) flags.flags;
    final DescriptorBuilder descriptor = new DescriptorBuilder();
    descriptor.configure(hashed,
                         DescriptorStyle.STANDARD,
                         DescriptorFormat.STANDARD);
    // Both branches copy the same target; the mode only chooses the alignment.
    if (start.getMode().isAlternate()) {
      descriptor.target = (DescriptorTarget) start.data.target;
      descriptor.alignment = Alignment.ALTERNATE;
    } else {
      descriptor.target = (DescriptorTarget) start.data.target;
      descriptor.alignment = Alignment.NORMAL;
    }
    descriptor.node = node;
    builder.descriptor = descriptor.build();
    builder.node = node;
    // End is set equal to start, giving a zero-length span at the position's start.
    builder.end = builder.start = start.data.start;
    final SectionData data = builder.build();
    return new SectionEntry(secs, data);
  }



  public static SectionEntry createFlagged(TargetNode   node,
                                           SectionEntry previousEntry,
                                           Designator   designator)
  {
    final SourceExpression secs = previousEntry.getSource();
    final SectionDataBuilder builder = SectionData.builder();
    final FlagsBuilder flags = new FlagsBuilder();
    ((Flags) flags.flags).set(65536);
    // Finish follows a direct flag set, with no prepare or apply step.
    flags.finish();
    builder.flags = (Flags) flags.flags;
    final TargetDescriptorBuilder descriptor = new TargetDescriptorBuilder(designator);
    descriptor.node = node;
    descriptor.extended = false;
    descriptor.detached = true;
    descriptor.addTarget((TargetNode) previousEntry.data.target, false);
    builder.descriptor = descriptor.build();
    builder.node = node;
    final SectionData previous = (SectionData) previousEntry.data;
    // Unlike the other factories, this one keeps both ends of the previous span.
    builder.start = previous.start;
    builder.end = previous.end;
    final SectionData data = builder.build();
    return new SectionEntry(secs, data);
  }


  public static SectionEntry createBranch(TargetNode   node,
                                          SectionEntry previousEntry,
                                          Designator   crypto)
  {
    // This single hashed value, taken from the previous entry's source, feeds the flags, the
    // alternate target and the fallback consumer.
    final boolean hashed = previousEntry.getSource().isHashed();
    final SourceExpression secs = previousEntry.getSource();
    final SectionDataBuilder builder = SectionData.builder();
    final FlagsBuilder flags = new FlagsBuilder();
    flags.prepare();
    flags.setHashed(hashed);
    flags.apply();
    flags.finish();
    builder.flags = (Flags) flags.flags;
    final TargetDescriptorBuilder descriptor = new TargetDescriptorBuilder(crypto);
    descriptor.node = node;
    descriptor.extended = true;
    final boolean alternate = previousEntry.getMode().isAlternate();
    final SectionTargetConsumer fallback = new SectionTargetConsumer(previousEntry, hashed, 1);
    if (alternate) {
      descriptor.addAlternateTarget((TargetNode) previousEntry.data.target, hashed);
    } else {
      // otherwise the target is filled in from the previous entry
      fallback.accept(descriptor);
    }
    builder.descriptor = descriptor.build();
    builder.node = node;
    // The span collapses to the previous entry's start.
    builder.end = builder.start = ((SectionData) previousEntry.data).start;
    final SectionData entry = builder.build();
    return new SectionEntry(secs, entry);
  }
}
