/*
 * Keeps the working state for building a method as stacks and lookup tables. Each LinkedList
 * serves as a stack whose top is its first element. The peek methods return null when their list
 * is empty, while the pop methods call removeFirst and so throw NoSuchElementException.
 * pushNewBlock links each new BlockFrame to the scope of the current top block, or to a scope from
 * a DispatchingSupplier over this builder when no block is open. pushScope puts a fresh map on the
 * separate scopes stack.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.Stack;
import java.util.TreeSet;

public class MethodBuilder {
   public final LinkedList<BlockFrame> blocks;

   public BlockFrame pushNewBlock() {
      // The top block is mapped to its scope through Extractors.scopeOf; the supplier runs only
      // when there is no top block or that mapping gives null.
      BlockScope parent = (BlockScope)Optional.ofNullable(this.peekBlock())
         .map(Extractors.scopeOf)
         .orElseGet(new DispatchingSupplier(this, 4));
      BlockFrame frame = new BlockFrame(parent);
      // addFirst makes the new frame the top that peekBlock and popBlock see next.
      this.blocks.addFirst(frame);
      return frame;
   }

   public Stack<Map<Object, List<ValueEntry>>> scopes;
   public Set<Element> activeElements;
   /**
    * Keyed by identity, so two equal but distinct NodeGroup objects get separate entries.
    */
   public final IdentityHashMap<NodeGroup, Map<Condition, List<ValueEntry>>> groupTargets;
   public Set<Element> seenElements;
   /**
    * Keeps insertion order and drops duplicate sources.
    */
   public final LinkedHashSet<DescriptorSource> entrySet;
   public BuildCursor cursor;
   public final Map<Condition, List<ValueEntry>> valueSet;
   public Map<ValueKey, ValueEntry> valueEntries;
   /**
    * The TreeSet keeps the Long keys in ascending order.
    */
   public final Set<Long> keySet;
   public final LinkedList<ValueEntry> entries;
   public final LinkedList<Element> frames;
   public Interpreter nodes;
   public final LinkedList<PendingNode> pendingNodes;
   public final LinkedList<NodeGroup> labels;
   public final LinkedList<Item> items;
   public final LinkedList<EnclosingClosure> exprs;
   public Map<Condition, List<ValueEntry>> values;
   public final LinkedList<TypeExpression> units;
   public boolean dirty;
   public CompilationUnit context;

   public MethodBuilder(HandlerContext ctx) {
      this.blocks = new LinkedList<>();
      this.scopes = new Stack();
      // Starts as the immutable empty set, so adding to it throws UnsupportedOperationException
      // until the field is replaced.
      this.activeElements = Collections.emptySet();
      this.groupTargets = new IdentityHashMap<>();
      this.seenElements = new HashSet();
      this.entrySet = new LinkedHashSet<>();
      this.valueSet = new HashMap<>();
      this.valueEntries = new HashMap<>();
      this.keySet = new TreeSet<>();
      this.entries = new LinkedList<>();
      this.frames = new LinkedList<>();
      this.pendingNodes = new LinkedList<>();
      this.labels = new LinkedList<>();
      this.items = new LinkedList<>();
      this.exprs = new LinkedList<>();
      this.units = new LinkedList<>();
   }

   public TypeExpression peekUnit() {
      return this.units.isEmpty() ? null : this.units.getFirst();
   }

   public ValueEntry peekEntry() {
      return this.entries.isEmpty() ? null : this.entries.getFirst();
   }

   public EnclosingClosure peekExpr() {
      return this.exprs.isEmpty() ? null : this.exprs.getFirst();
   }

   public Element peekFrame() {
      return this.frames.isEmpty() ? null : this.frames.getFirst();
   }

   public BlockFrame peekBlock() {
      return this.blocks.isEmpty() ? null : this.blocks.getFirst();
   }

   public boolean isUnitMatching(PendingNode predicate) {
      // True only when a unit is on top and the DispatchingPredicate built from predicate accepts
      // it; an empty units stack gives false.
      return Optional.ofNullable(this.peekUnit()).filter(new DispatchingPredicate(predicate, 27)).isPresent();
   }

   public TypeExpression popUnit() {
      return this.units.removeFirst();
   }

   public PendingNode popNode() {
      return this.pendingNodes.removeFirst();
   }

   public BlockFrame popBlock() {
      return this.blocks.removeFirst();
   }

   public void pushScope() {
      HashMap<Object, List<ValueEntry>> scope = new HashMap<>();
      this.scopes.push(scope);
   }
}
