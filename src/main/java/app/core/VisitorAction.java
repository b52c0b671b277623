/*
 * Packages one deferred call to an Analyzer, with the constructor fixing which call it is. Kind 0
 * visits a subject with an argument. Kind 1 handles a Node3: if its binding is resolved, the
 * node's expression is processed first. The node is then deferred or processed, waiters on its
 * binding are rescheduled with dependency edges, and a Propagate is applied over the analyzer's
 * queue.
 */
package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * Action that performs one of two {@link Analyzer} callbacks, selected by {@link #kind}.
 */
public final class VisitorAction {
  /**
   * Holds a Subject for kind 0 or a Node3 for kind 1.
   */
  public final Object subject;
  /**
   * Holds an Argument for kind 0 or a ChainableNode for kind 1.
   */
  public final Object argument;
  public final int    kind;

  public VisitorAction(final Argument visitor,
                       final Subject classifiedNode) {
    kind = 0;
    subject = classifiedNode;
    argument = visitor;
  }

  public VisitorAction(final Node3 node3,
                       final ChainableNode chainedAction) {
    kind = 1;
    subject = node3;
    argument = chainedAction;
  }

  @SuppressWarnings("unchecked")
  public final void run(final Analyzer visitor) {
    switch (kind) {
      // The subject is passed first, the reverse of the constructor's argument order.
      case 0: visitor.visit((Subject) subject, (Argument) argument); break;
      default:
        final Node3 node3   = ((Node3) subject);
        final ChainableNode chainedAction = ((ChainableNode) argument);

        Objects.requireNonNull(visitor);
        if (((Binding) node3.binding).isResolved()) {
          visitor.processExpression(node3.expression());
        }
        boolean queued = false;
        // With the config disabled, the node is always processed at once and never deferred.
        if (visitor.config.isEnabled()) {
          if (visitor.frame.isReachable()) {
            // A leaf expression on a writable, non-volatile binding counts as folded. A const type
            // is not added to deferredFirst but still marks the node as queued, so it is neither
            // processed nor deferred a second time.
            final boolean selfAssignFolded = node3.expression().isLeaf()
                    && ((Binding) node3.binding).isWritable()
                    && !((Binding) node3.binding).isVolatile();
            if (selfAssignFolded) {
              if (!Modifiers.isConst(((Binding) node3.binding).type)) {
                visitor.deferredFirst.add(node3);
              }
              queued = true;
            } else {
              // An earlier node stored in the table under the same key is deferred instead.
              final LookupTable table = visitor.table;
              final Node3 previous    = (Node3) ((Map) table.map).get(table.key(node3));
              if (previous != null) {
                visitor.deferredFirst.add(previous);
                queued = true;
              }
            }
          }
          if (!queued) {
            // Nodes already in edges wait in deferredSecond, while all others are processed now.
            if (visitor.edges.contains(node3)) {
              visitor.deferredSecond.add(node3);
            } else {
              visitor.process(node3);
            }
          }
        } else {
          visitor.process(node3);
        }
        // Waiters are looked up by the node's binding. Each waiter is scheduled on a fresh
        // Dependency with a null second part and gets a self-edge in the graph under another such
        // Dependency.
        final Worklist<Node3> waiters = (Worklist<Node3>) visitor.waiters.get(node3.binding);
        if (waiters != null) {
          for (final Node3 waiter : waiters) {
            if (Diagnostics.enabled) {
              Diagnostics.trace(Analyzer.class);
            }
            visitor.schedule(
              new Dependency((Binding) node3.binding, null), waiter);
            final Dependency edgeKey =
                    new Dependency((Binding) node3.binding, null);
            visitor.graph.connect(waiter, waiter, edgeKey);
          }
        }
        // Code 18 is passed to each Propagate created for the queue's elements.
        visitor.queue.forEach(
                new Propagate(visitor, node3, chainedAction, 18));
        break;
    }
  }
}
