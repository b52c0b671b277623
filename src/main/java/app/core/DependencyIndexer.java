/*
 * Walks every node reachable from one root and records what it finds, keyed by that root. Each
 * visited node maps back to the root as its parent. Target nodes record their target, non-null
 * values are collected, and certain node kinds mark the root as pending, a root or a leaf. All
 * seven maps and sets come from the caller and are filled in place, so running the indexer over
 * many roots accumulates into the same collections.
 */
package app.core;

import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * Indexes the nodes reachable from a root node into the given maps and sets.
 */
public final class DependencyIndexer implements BiConsumer<StepRef, DependencyElement> {
  public final Map<DependencyElement, Set<DependencyElement>> childrenByNode;
  public final Map<DependencyElement, DependencyElement> parentByNode;
  public final Map<DependencyElement, DependencyElement> targetByNode;
  public final Map<DependencyElement, Set<SpecWrapper>> valuesByNode;
  public final Set<DependencyElement> pendingNodes;
  public final Set<DependencyElement> roots;
  public final Set<DependencyElement> leaves;

  public DependencyIndexer(
      Map<DependencyElement, Set<DependencyElement>> childrenByNode,
      Map<DependencyElement, DependencyElement> parentByNode,
      Map<DependencyElement, DependencyElement> targetByNode,
      Map<DependencyElement, Set<SpecWrapper>> valuesByNode,
      Set<DependencyElement> pendingNodes,
      Set<DependencyElement> roots,
      Set<DependencyElement> leaves) {
    this.childrenByNode = childrenByNode;
    this.parentByNode = parentByNode;
    this.targetByNode = targetByNode;
    this.valuesByNode = valuesByNode;
    this.pendingNodes = pendingNodes;
    this.roots = roots;
    this.leaves = leaves;
  }

  @Override
  public final void accept(StepRef field, DependencyElement root) {
    // The root itself is seeded into the queue, so it is visited too and ends up as its own parent
    // in parentByNode.
    UniqueQueue queue = UniqueQueue.of(root);
    Set<DependencyElement> valueNodes = Environment2.newSet();
    // Registered before the walk and filled during it; only DelegatingContext and SpecWrapper
    // nodes are collected here.
    childrenByNode.put(root, valueNodes);
    // Walks every node reachable from the root
    while (queue.hasPending()) {
      DependencyElement child = (DependencyElement) queue.removeFirst();
      parentByNode.put(child, root);
      if (child instanceof TargetNode) {
        // The entry is keyed by the root, not the child, so when several target nodes are
        // reachable the last one visited wins.
        targetByNode.put(root, ((TargetNode) child).getTarget());
      }
      if (child.hasValue()) {
        SpecWrapper value = child.getInfo().getValue();
        if (value != null) {
          // The set is created on the first value found, so a root with no values gets no entry in
          // valuesByNode.
          valuesByNode.computeIfAbsent(root, JsonUtils.toFunction(
                  CollectionFactory.NEW_SET)).add(value);
        }
      }
      // A NullVisitor anywhere under the root marks it pending; an EmptyPlaceholder marks it both
      // a root and a leaf; a ResolvedHolder marks it a root. Because these are sets, repeated hits
      // add nothing.
      if (child instanceof NullVisitor) {
        pendingNodes.add(root);
      }
      if (child instanceof EmptyPlaceholder) {
        roots.add(root);
        leaves.add(root);
      }
      if (child instanceof DelegatingContext
          || child instanceof SpecWrapper) {
        valueNodes.add(child);
      }
      if (child instanceof ResolvedHolder) {
        roots.add(root);
      }
      // Each child is handed to a SwitchingConsumer over the same queue, which is how the walk
      // reaches past the first level.
      child.children.forEach(new SwitchingConsumer(queue, 0));
    }
  }
}
