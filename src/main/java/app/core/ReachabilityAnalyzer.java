/*
 * Walks record dependency graphs in a shared model. enqueueDependencies queues a node, then visits
 * its owner and each dependency, recursing into any unresolved record whose reference is not
 * already pending. isRequired decides, memoized in an identity cache, whether a node's record has
 * an edge whose argument-free access path reaches a target that is either present in the primary
 * root with a usable record or present in the alternate root and itself required.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Set;

public final class ReachabilityAnalyzer {
  public final Context4 context;
  public final Set roots;
  public final PendingQueue pending;
  public final IdentityHashMap cache;

  public final void enqueueDependencies(DependencyInfo info) {
    this.pending.queue.add(info.node);
    Node owner = info.owner;
    if (owner != null) {
      visitDependency(owner);
    }

    Node[] deps = info.deps.items;

    int index = 0;
    for (int count = deps.length; index < count; ++index) {
      this.visitDependency(deps[index]);
    }
  }

  public final void visitDependency(Node node) {
    Node resolved = node.resolve(this.context.model.root);
    // Only reference nodes not yet pending are followed; a missing or already resolved record ends
    // the walk there.
    if (resolved.isReference() && !this.pending.contains(resolved)) {
      Record record = this.context.model.lookupRecord(resolved);
      if (record != null && !record.isResolved()) {
        enqueueDependencies(record.getDependencies());
      }
    }
  }

  public final boolean isRequired(Node node) {
    // A cached answer returns at once; null means not computed yet.
    Boolean result = (Boolean) this.cache.get(node);
    if (result == null) {
      Record record = this.context.model.lookupRecord(node);
      if (record != null) {
        result = Boolean.FALSE;
        this.cache.put(node, result);
        for (RecordEdge edge : record.getEdges()) {
          OneofDescriptor path = ((AccessCall) edge.target).path;
          if (path.args.isEmpty()) {
            Node target = path.base.resolve(this.context.model.root);
            if (target.isReference()) {
              Record targetRecord = ((ModelImpl) this.context.model).lookupRecord(target);
              boolean required = false;
              // Usable means a non-proxy record exists, or record checking is turned off in the
              // options.
              boolean recordUsable = targetRecord != null && !(targetRecord instanceof ProxyRecord)
                  || !this.context.options().checkRecords;
              boolean primaryPresent;
              if (target.isReference()) {
                Model model = this.context.model;
                primaryPresent = ((ModelImpl) model).isPresent(target, model.root.primary);
              } else {
                primaryPresent = false;
              }

              // Primary presence with a usable record is enough; otherwise the target must be
              // present in alternate and required itself, which recurses.
              if (!primaryPresent || !recordUsable) {
                Model model = this.context.model;
                if (((ModelImpl) model).isPresent(target, model.root.alternate) && isRequired(target)) {
                  required = true;
                }
              } else {
                required = true;
              }
              result = required;
            }
          }

          // Each qualifying edge overwrites result, and the first true ends the edge loop.
          if (result) {
            break;
          }
        }
      } else {
        // A node with no record counts as required.
        result = Boolean.TRUE;
      }

      // A cycle that re-enters while the walk is in progress sees the provisional false entry.
      this.cache.put(node, result);
    }

    return result;
  }

  public ReachabilityAnalyzer(Context4 context, Set roots, PendingQueue pending) {
    this.context = context;
    this.roots = roots;
    this.pending = pending;
    this.cache = new IdentityHashMap<>();
  }
}
