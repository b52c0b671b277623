/*
 * Hands its parts array to CompositeSequence unchanged and adds no behavior of its own.
 */
package app.core;

public final class ChainedSequence extends CompositeSequence {
   public ChainedSequence(SequencePart[] parts) {
      super(parts);
   }
}
