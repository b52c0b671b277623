/*
 * Consumer whose behavior is fixed by kind at construction and applied to the captured object for
 * each element. Depending on kind, it removes, registers, queues, adds, collects or handles the
 * element; unmatched kinds remove the element as a key from a Map.
 */
package app.core;

import java.util.Map;
import java.util.function.Consumer;

public final class SwitchConsumer3 implements Consumer {

  public final int kind;
  public final Object target;

  public SwitchConsumer3(final Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public void accept(final Object target) {
    // The parameter shadows the field, so the captured object is always reached through
    // this.target.
    switch (this.kind) {
      case 8: {
        ((TargetNodeSet)this.target).remove((TargetNode)target);
        break;
      }
      // Here the element is the receiver and the captured object the argument, as in case 1.
      case 7: {
        ((ViewSource)target).attach(
                (ViewSource)this.target);
        break;
      }
      // Registers the element in the registry of the captured session's context.
      case 6: {
        ((DeclarationRegistry)((BuildSession)this.target).context.registry).register(
                (Declaration) target);
        break;
      }
      case 5: {
        final ResolvableNode node = (ResolvableNode)target;
        // Source nodes are skipped; every other node is resolved before being passed on.
        if (!node.isSource()) {
          ((Consumer)this.target).accept(node.resolve());
        }
        break;
      }
      case 4: {
        ((SectionHandler)this.target).handle(
                (SectionData)target);
        break;
      }
      case 3: {
      ((SectionQueue)this.target).queue.add(
                (SectionEntry)target);
        break;
      }
      case 2: {
        ((SubItemList)this.target).add(
                (ListItem) target);
        break;
      }
      case 1: {
        ((MergeableNode)target).mergeFrom(
                (MergeableNode)this.target);
        break;
      }
      case 0: {
        ((DefaultEntryCollector)this.target).collect(
                (CollectedEntry) target);
        break;
      }
      default: {
        ((Map)this.target).remove(target);
        break;
      }
    }
  }
}
