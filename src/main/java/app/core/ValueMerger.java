/*
 * Merges a definition state for a value at an instruction and works out which users and phi
 * operands inherit it. It first reconciles the incoming state with any state already recorded in
 * nodeStates for that instruction and value. It then returns a fixed result for the instruction's
 * own output, or for a value that goes unread before the node in a block ending in a throw. In
 * every other case it keeps the users and phi operands that lie in a set of blocks cached per
 * owner block, records the state for each kept user, and returns those edges or an empty marker.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Collects the users and phi operands that depend on a value at a given instruction. */
public final class ValueMerger implements MergeFunction {
  public final AnalysisContext context;
  /**
   * Maps each instruction to a map from value to its recorded DefState; merge writes into this
   * same map object passed to the constructor.
   */
  public final Map nodeStates;
  public final DominatorCache rules;
  /**
   * Caches, per owner block, the block set that decides which users and phi predecessors are kept.
   */
  public final Map setsByOwner;

  @Override
  public final Object merge(Object first, Object second, Object third) {
    AnalysisContext context = this.context;
    Map nodeStates = this.nodeStates;
    DominatorCache rules = this.rules;
    Map setsByOwner = this.setsByOwner;
    Expr node = (Expr) first;
    StepRef value = (StepRef) second;
    DefState state = (DefState) third;
    Objects.requireNonNull(context);
    Map valueStates = (Map) nodeStates.get(node);
    if (valueStates != null) {
      DefState previous = (DefState) valueStates.get(value);
      if (previous != null) {
        // A state with no source cannot merge with a fixed previous state, and that pair yields
        // ConflictResult.
        if (state.source == null && previous.isFixed()) {
          return ConflictResult.INSTANCE;
        }

        if (previous.isFixed()) {
          // This mutates the caller's state object.
          state.mode = DefMode.MERGED;
        }

        // The incoming state inherits the previous source only when it has none of its own.
        if (state.source == null) {
          DefSource source = previous.source;
          if (source != null) {
            state.source = source;
          }
        }
      }
    }

    MergeResult out;
    if (value == node.outValue()) {
      out = SelfResult.INSTANCE;
    } else {
      Block block = node.block;
      if (value.getBlock() == block) {
        Terminator exit = block.getTerminator();
        Objects.requireNonNull(exit);
        // Applies only to a value defined in the node's own block, when that block ends in a throw
        // and is not a redirect.
        if (exit instanceof ThrowTerminator && !node.block.isRedirect()) {
          InstructionIterator iterator = new InstructionIterator(node.block);
          // Arguments are scanned from the start of the block; other values are scanned from their
          // definition, which seek and previous locate.
          if (!value.isArgument()) {
            iterator.seek(new DefinitionPredicate(value));
            iterator.previous();
          }

          // look for a use of `value` between its definition and `node`
          boolean usedBefore = false;
          while (iterator.hasNext()) {
            Expr other = (Expr) iterator.next();
            if (other == node) {
              break;
            }
            if (other.inputs.contains(value) || other.extraValues().contains(value)) {
              usedBefore = true;
              break;
            }
          }
          // If nothing between the definition and node reads the value, the value counts as
          // undefined here.
          if (!usedBefore) {
            return UndefinedResult.INSTANCE;
          }
        }
      }

      Block owner;
      // Block-bound instructions use their origin block as owner; other instructions use their own
      // block, resolved first if it is a redirect.
      if (node instanceof BlockBoundInstruction) {
        owner = node.origin().originBlock();
      } else {
        owner = node.block;
        if (owner.isRedirect()) {
          owner = BlockUtils.resolve(owner);
        }
      }

      Objects.requireNonNull(rules);
      Wrapper5 scope = (Wrapper5) rules.compute(new RuleSetSupplier(rules, 0));

      // The set is computed once per owner and then reused from setsByOwner on later calls.
      Set set = (Set) setsByOwner.computeIfAbsent(owner, new ScopeFunction(scope, 10));

      EdgeCollector collector = new EdgeCollector(value, null);

      // collect the users of `value` other than `node` whose blocks are in the set
      for (Expr user : value.users()) {
        // A user in node's block, when that block is also the owner, is kept only if the
        // PairPredicate seek over the block does not land on that user.
        if (user != node
            && set.contains(user.block)
            && (user.block != owner
                || owner != block
                || (Expr) new InstructionIterator(block).seek(new PairPredicate(node, user, 4))
                    != user)) {
          // Each kept user gets this state recorded for the value, and its inner map is created on
          // first use.
          collector.instructions.add(user);
          ((Map) nodeStates.computeIfAbsent(user, MapSuppliers.NEW_MAP)).put(value, state);
        }
      }

      // iterate over all phi users of `value`
      for (MergeRef edge : (Set<MergeRef>) value.phiUsers()) {
        List<StepRef> vars = edge.operands;
        List<Block> nodes = edge.block.getPredecessors();

        // marks operand positions that hold `value` and come from a block in the set
        IntBitSet valueParamIndices = new IntBitSet(16);
        Iterator params = vars.iterator();
        Iterator nodeIt = nodes.iterator();

        int i = 0;
        // Operands are paired with predecessors by position, and pairing stops at the end of the
        // shorter list.
        while (params.hasNext() && nodeIt.hasNext()) {
          StepRef param = (StepRef) params.next();
          Block parentNode = (Block) nodeIt.next();

          // For example, operands (v, w, v) with predecessors (B1, B2, B3), where only B3 is in
          // the set, set bit 2 only.
          if (param == value && set.contains(parentNode)) {
            valueParamIndices.set(i);
          }

          ++i;
        }
        // save the mapping only if at least one operand is bound to `value`
        if (!valueParamIndices.isEmpty()) {
          collector.phiIndices.put(edge, valueParamIndices);
        }
      }

      // EmptyResult means no dependent users or phi operands were found; otherwise both
      // collections go to EdgeRequirements.
      if (collector.instructions.isEmpty() && collector.phiIndices.isEmpty()) {
        out = EmptyResult.INSTANCE;
      } else {
        out =
            new EdgeRequirements(
                collector.phiIndices, collector.instructions);
      }
    }

    return out;
  }

  public ValueMerger(AnalysisContext context, Map nodeStates, DominatorCache rules, Map setsByOwner) {
    super();
    this.context = context;
    this.nodeStates = nodeStates;
    this.rules = rules;
    this.setsByOwner = setsByOwner;
  }
}
