/*
 * Walks a syntax tree and keeps a VariableState for each variable in a stack of scope maps. It
 * raises ParseFailure when a final variable or parameter is reassigned, or when a final that may
 * be uninitialized is read inside a condition or a loop. Declarations and assignments move a
 * variable's state forward through markAssignment, reads are checked in visitCondition, and
 * references not yet bound are matched by name against the current scope. If, switch and try/catch
 * visit each branch in a copied scope and then merge the branch maps back into the enclosing one,
 * where differing states become is_var or is_ambiguous. Switch and try/catch leave out branches
 * that end in return or throw.
 */
package app.core;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codehaus.groovy.runtime.DefaultGroovyMethods;

public class FinalAssignmentChecker extends BaseCodeVisitor {
  /**
   * When null, neither the read check nor the reassignment check raises anything; state tracking
   * still runs.
   */
  public final Marker25 reporter;
  public final Interpreter enclosing;
  /**
   * Null until visitNodeGroup installs a fresh set, which is swapped back out when the group ends.
   */
  public Set<Property> finalCandidates = null;
  /**
   * True while visiting the right side of an assignment or the operand of ++/--; together with
   * inLoop it decides whether visitCondition checks a read.
   */
  public boolean inCondition = false;
  public boolean inLoop = false;
  /**
   * The last map is the current scope; the constructor seeds one root map, so the stack is not
   * empty at the top level.
   */
  public final Deque<Map<Property, VariableState>> scopes = new LinkedList();

  /**
   * Follows accessedVariable links until it reaches a non-Condition, a Condition that points to
   * itself (which is returned), or null.
   */
  public static Property unwrapAlias(Property Property) {
    if (Property instanceof Condition) {
      Property Property2 = ((Condition) Property).accessedVariable;
      return Property2 == Property ? Property2 : unwrapAlias(Property2);
    }
    return Property;
  }

  public final Map<Property, VariableState> currentScope() {
    return this.scopes.getLast();
  }

  public final Map<Property, VariableState> popScope() {
    return this.scopes.removeLast();
  }

  /**
   * The new scope starts as a copy of the current one, so a branch sees the outer states but
   * changes only its own map until the caller merges it.
   */
  public final Map<Property, VariableState> pushScope() {
    NormalizedKeyMap map = new NormalizedKeyMap(null);
    map.putAll(currentScope());
    this.scopes.add(map);
    return map;
  }

  /**
   * Used for ++ and --: forcing the new state to is_var makes any later final check fail, and an
   * alias is marked together with the Condition that points to it.
   */
  public final void recordAssignment(Options3 Options3, Options3 Options32) {
    if (Options3 instanceof Property) {
      markAssignment((Property) Options3, false, false, true, Options32);
      if (Options3 instanceof Condition) {
        Property Property = ((Condition) Options3).accessedVariable;
        if (Property != Options3) {
          markAssignment(Property, false, false, true, Options32);
        }
      }
    }
  }

  /**
   * Binds an unresolved Condition to the first key in the current scope whose name equals its own;
   * if no key matches it stays unbound.
   */
  public final void resolveByName(Property virtualVariableProperty) {
    if (unwrapAlias(virtualVariableProperty) == null && (virtualVariableProperty instanceof Condition) && currentScope() != null && virtualVariableProperty.getName() != null) {
      for (Property next : currentScope().keySet()) {
        if (virtualVariableProperty.getName().equals(next.getName())) {
          ((Condition) virtualVariableProperty).accessedVariable = next;
          return;
        }
      }
    }
  }

  public void visitPostfixExpr(PostfixExpr postfixExpr) {
    Options3 operand = postfixExpr.expression;
    // Reading the operand of ++/-- counts as a checked read, so a final that may be uninitialized
    // is reported before the write is recorded.
    this.inCondition = operand instanceof Condition;
    operand.visitUnsupported(this);
    this.inCondition = false;
    recordAssignment(postfixExpr.expression, postfixExpr);
  }

  /**
   * No scope is pushed, so assignments inside the closure stay in the current scope; map only
   * snapshots the keys present beforehand.
   */
  public void visitClosureExpr(ClosureExpr closure) {
    boolean z = this.inCondition;
    this.inCondition = false;
    NormalizedKeyMap map = new NormalizedKeyMap(null);
    map.putAll(currentScope());
    closure.code.visitUnsupported(this);
    // Drops self-bound Condition keys that first appeared inside the closure, so variables
    // declared there do not leak out.
    Iterator<Map.Entry<Property, VariableState>> it = currentScope().entrySet().iterator();
    while (it.hasNext()) {
      Property key = it.next().getKey();
      if (key instanceof Condition) {
        Condition Condition = (Condition) key;
        if (Condition.accessedVariable == key && !map.containsKey(key)) {
          it.remove();
        }
      }
    }
    this.inCondition = z;
  }

  /**
   * Reports a read only when reporter is set, the variable is not packed, a condition or loop is
   * being visited, the state is is_uninitialized or is_ambiguous, and the variable's getNumber()
   * bits carry the final modifier.
   */
  public void visitCondition(Condition virtualVariableExpression) {
    Map<Property, VariableState> currentScope = currentScope();
    Property Property2 = virtualVariableExpression.accessedVariable;
    if (Property2 == null) {
      resolveByName(virtualVariableExpression);
      Property2 = virtualVariableExpression.accessedVariable;
    }
    if (Property2 != null && !Property2.isPacked() && this.reporter != null) {
      VariableState state = currentScope.get(Property2);
      if ((this.inCondition || this.inLoop) && (state == VariableState.is_uninitialized || state == VariableState.is_ambiguous)) {
        if (Modifier.isFinal(virtualVariableExpression.accessedVariable.getNumber())) {
          throw new ParseFailure(Context2.appendTwo(TextBuilders.newBuilderWithString("The variable ["), virtualVariableExpression.name, "] may be uninitialized"), virtualVariableExpression);
        }
      }
    }
  }

  /**
   * Restores the previous flag afterwards, so an inner loop leaves inLoop true for an enclosing
   * loop.
   */
  public void visitLoop(LoopStatement loop) {
    boolean z = this.inLoop;
    this.inLoop = true;
    visitLoopBody(loop);
    this.inLoop = z;
  }

  public void visitPrefixExpr(PrefixExpr prefixExpr) {
    Options3 operand = prefixExpr.expression;
    this.inCondition = operand instanceof Condition;
    operand.visitUnsupported(this);
    this.inCondition = false;
    recordAssignment(prefixExpr.expression, prefixExpr);
  }

  /**
   * The condition is visited in the outer scope before either branch, so its reads see the states
   * from before the if.
   */
  public void visitIf(IfElseStatement ifStatement) {
    ifStatement.condition.visitUnsupported(this);
    Map<Property, VariableState> pushScope = pushScope();
    ifStatement.ifBlock.visitUnsupported(this);
    popScope();
    Map<Property, VariableState> pushScope2 = pushScope();
    ifStatement.elseBlock.visitUnsupported(this);
    popScope();
    Map<Property, VariableState> currentScope = currentScope();
    HashSet<Property> hashSet = new HashSet<>();
    hashSet.addAll(currentScope.keySet());
    hashSet.addAll(pushScope.keySet());
    hashSet.addAll(pushScope2.keySet());
    // Only variables already in the outer scope are merged; those first seen inside a branch are
    // dropped. Example: outer is_uninitialized, assigned in then but not in else, so the two
    // branch states differ and the result is is_ambiguous.
    for (Property next : hashSet) {
      VariableState state = currentScope.get(next);
      if (state != null) {
        VariableState thenState = pushScope.get(next);
        VariableState elseState = pushScope2.get(next);
        if (thenState == elseState) {
          currentScope.put(next, thenState);
        } else {
          currentScope.put(next, state == VariableState.is_uninitialized ? VariableState.is_ambiguous : VariableState.is_var);
        }
      }
    }
  }

  public Interpreter getInterpreter() {
    return this.enclosing;
  }

  /**
   * Declarations add a final Condition, or every Property of a multiple declaration, to
   * finalCandidates; then the right side is visited before the left.
   */
  public void visitTypeExpression(TypeExpression typeExpression) {
    boolean z;
    int i = typeExpression.operator.type;
    ExprType exprType = ExprTypes.DEFAULT;
    boolean e = TokenTypes.isAssignment(i);
    boolean z2 = typeExpression instanceof DeclarationExpr;
    Options3 left = typeExpression.left;
    Options3 right = typeExpression.right;
    if (z2) {
      if (left instanceof Condition) {
        Condition variable = (Condition) left;
        if (Modifier.isFinal(variable.modifiers)) {
          this.finalCandidates.add(variable);
        }
      } else if (left instanceof ArgsExpr) {
        for (Options3 element : ((ArgsExpr) left).getExpressions()) {
          if (element instanceof Property) {
            this.finalCandidates.add((Property) element);
          }
        }
      }
    }
    // For an assignment the right side is read as a checked read, so a final that may be
    // uninitialized cannot feed its own declaration.
    this.inCondition = e;
    right.visitUnsupported(this);
    this.inCondition = false;
    left.visitUnsupported(this);
    if (e) {
      if (left instanceof Property) {
        Property Property2 = (Property) left;
        // Only a declaration whose right side is EmptyInstance starts the variable as
        // is_uninitialized.
        if (!z2 || !(right instanceof EmptyInstance)) {
          z = false;
        } else {
          z = true;
        }
        markAssignment(Property2, z2, z, false, typeExpression);
      } else if (left instanceof ArgsExpr) {
        for (Options3 element : ((ArgsExpr) left).getExpressions()) {
          if (element instanceof Property) {
            markAssignment((Property) element, z2, false, false, element);
          }
        }
      }
    }
  }

  /**
   * z marks a declaration, z2 a declaration without a value, and z3 forces is_var; node is the one
   * ParseFailure points to.
   */
  public final void markAssignment(Property Property, boolean z, boolean z2, boolean z3, Options3 Options3) {
    VariableState newState;
    if (Property == null) {
      return;
    }
    if (unwrapAlias(Property) == null) {
      resolveByName(Property);
      if (unwrapAlias(Property) == null) {
        return;
      }
    }
    // A packed variable outside a declaration is first set to is_var, so getNext below is applied
    // to is_var.
    if (!z && Property.isPacked()) {
      currentScope().put(Property, VariableState.is_var);
    }
    VariableState oldState = currentScope().get(Property);
    // A first assignment starts at is_final, or at is_uninitialized for an empty declaration;
    // parameters start at is_var because they arrive with a value.
    if (oldState == null) {
      newState = z2 ? VariableState.is_uninitialized : VariableState.is_final;
      if (unwrapAlias(Property) instanceof Parameter) {
        newState = VariableState.is_var;
      }
    } else {
      newState = oldState.getNext();
    }
    if (z3) {
      newState = VariableState.is_var;
    }
    currentScope().put(Property, newState);
    // Only a move to is_var or is_ambiguous counts as a reassignment; the target is unwrapped one
    // alias step before its modifiers are tested.
    if (newState == VariableState.is_var || newState == VariableState.is_ambiguous) {
      Marker25 reporter2 = this.reporter;
      if (reporter2 != null) {
        if (Property instanceof Condition) {
          Property = ((Condition) Property).accessedVariable;
        }
        if (Property instanceof Condition && Modifier.isFinal(Property.getNumber())) {
          throw new ParseFailure(TextBuilders.newBuilderWithString("The variable [").append(Property.getName()).append("] is declared final but is reassigned").toString(), Options3);
        }
        if (Property instanceof Parameter && Modifier.isFinal(Property.getNumber())) {
          throw new ParseFailure(TextBuilders.newBuilderWithString("The parameter [").append(Property.getName()).append("] is declared final but is reassigned").toString(), Options3);
        }
      }
    }
  }

  /**
   * True for return or throw, or for a group whose last statement is one of them; break and
   * continue do not count, and nested groups are not looked into.
   */
  public final boolean completesAbruptly(Statement statement) {
    if (statement instanceof ReturnStatement) {
      return true;
    }
    if (statement instanceof ThrowStatement) {
      return true;
    }
    if (!(statement instanceof NodeGroup)) {
      return false;
    }
    NodeGroup NodeGroup = (NodeGroup) statement;
    if (NodeGroup.nodes.size() == 0) {
      return false;
    }
    Statement lastNode = DefaultGroovyMethods.last(NodeGroup.nodes);
    if ((lastNode instanceof ReturnStatement) || (lastNode instanceof ThrowStatement)) {
      return true;
    }
    return false;
  }

  /**
   * Cases are visited in order, with the default appended unless it is an EmptyStatement; each
   * start index gets its own scope.
   */
  public void visitSwitch(SwitchStatement switchStatement) {
    switchStatement.expression.visitUnsupported(this);
    ArrayList<Statement> arrayList = new ArrayList<>(switchStatement.caseStatements);
    Statement Object = switchStatement.defaultStatement;
    if (!(Object instanceof EmptyStatement)) {
      arrayList.add(Object);
    }
    ArrayList arrayList2 = new ArrayList();
    int size = arrayList.size() - 1;
    for (int i = 0; i <= size; i++) {
      pushScope();
      int i2 = i;
      boolean z = false;
      boolean z2 = false;
      // Walk forward from this case through fall-through cases until one ends the branch.
      while (true) {
        if (z2) {
          break;
        }
        Statement Object2 = (Statement) arrayList.get(i2);
        if (Object2 instanceof CaseStatement) {
          CaseStatement caseStatement = (CaseStatement) Object2;
          Object2 = caseStatement.code;
          caseStatement.expression.visitUnsupported(this);
        }
        Object2.visitUnsupported(this);
        // The last entry ends the walk whatever it contains; otherwise the branch ends at a
        // return, or at a group ending in return, break, throw or continue. Example: if case 0 has
        // no break and case 1 ends in break, start 0 visits cases 0 and 1 and start 1 visits case
        // 1 alone.
        if (i2 == size) {
          z2 = true;
        } else if (!(Object2 instanceof EmptyStatement)) {
          if (!(Object2 instanceof ReturnStatement)) {
            NodeGroup block = (NodeGroup) Object2;
            if (block.nodes.size() != 0) {
              Statement lastNode = DefaultGroovyMethods.last(block.nodes);
              if ((lastNode instanceof ReturnStatement) || (lastNode instanceof BreakStatement)
                  || (lastNode instanceof ThrowStatement) || (lastNode instanceof ContinueStatement)) {
                z2 = true;
              }
            }
          } else {
            z2 = true;
          }
        }
        if (z2) {
          z = completesAbruptly(Object2);
        }
        i2++;
      }
      // A branch that completes abruptly cannot reach the code after the switch, so its states are
      // not merged.
      if (!z) {
        arrayList2.add(currentScope());
      }
      popScope();
    }
    // With no surviving branch the outer scope is left as it was.
    if (arrayList2.isEmpty()) {
      return;
    }
    Map<Property, VariableState> currentScope = currentScope();
    HashSet hashSet = new HashSet(currentScope.keySet());
    Iterator it = arrayList2.iterator();
    while (it.hasNext()) {
      hashSet.addAll(((Map) it.next()).keySet());
    }
    Iterator it2 = hashSet.iterator();
    while (it2.hasNext()) {
      Property Property = (Property) it2.next();
      VariableState state = currentScope.get(Property);
      // A variable is merged only when the outer scope and the first surviving branch both hold a
      // state for it; it keeps that branch's state when StateMatchPredicate accepts every
      // surviving branch.
      if (state != null) {
        VariableState firstState = (VariableState) ((Map) arrayList2.get(0)).get(Property);
        if (firstState != null) {
          if (arrayList2.stream().allMatch(new StateMatchPredicate(firstState, Property, 5))) {
            currentScope.put(Property, firstState);
          } else {
            currentScope.put(Property, state == VariableState.is_uninitialized ? VariableState.is_ambiguous : VariableState.is_var);
          }
        }
      }
    }
  }

  /**
   * Replays one catch starting from the given state snapshot, then the finally; the result joins
   * the candidate list unless the catch body completes abruptly.
   */
  public final void collectBranch(Map<Property, VariableState> map, List<Map<Property, VariableState>> list, CatchStatement catchStatement, Statement finallyStatement) {
    pushScope();
    currentScope().putAll(map);
    Statement code = catchStatement.code;
    catchStatement.code.visitUnsupported(this);
    finallyStatement.visitUnsupported(this);
    if (code == null || !completesAbruptly(code)) {
      list.add(new HashMap(currentScope()));
    }
    popScope();
  }

  /**
   * hashMap is the state before the try and hashMap2 the state after it; each catch is replayed
   * from both, since the exception may occur before or after the try's assignments.
   */
  public void visitTryCatch(TryCatchStatement tryCatch) {
    HashMap hashMap = new HashMap(currentScope());
    pushScope();
    Statement tryStatement = tryCatch.tryStatement;
    tryStatement.visitUnsupported(this);
    HashMap hashMap2 = new HashMap(currentScope());
    Statement finallyStatement = tryCatch.finallyStatement;
    ArrayList arrayList = new ArrayList();
    // The finally runs in the try's scope, so the first candidate is the try followed by the
    // finally.
    finallyStatement.visitUnsupported(this);
    if (!completesAbruptly(tryStatement)) {
      arrayList.add(new HashMap(currentScope()));
    }
    popScope();
    // With no catch, the finally is also replayed on the outer scope and that state becomes a
    // second candidate.
    if (tryCatch.catchStatements.isEmpty()) {
      finallyStatement.visitUnsupported(this);
      if (!completesAbruptly(tryStatement)) {
        arrayList.add(new HashMap(currentScope()));
      }
    }
    Iterator<CatchStatement> it = tryCatch.catchStatements.iterator();
    while (it.hasNext()) {
      CatchStatement next = it.next();
      collectBranch(hashMap, arrayList, next, finallyStatement);
      collectBranch(hashMap2, arrayList, next, finallyStatement);
    }
    if (arrayList.isEmpty()) {
      return;
    }
    // The first candidate is the base; only its variables are merged. A differing state becomes
    // is_var, or is_ambiguous when either side is is_uninitialized; is_ambiguous stays as it is.
    // Example: base is_final, other is_uninitialized gives is_ambiguous.
    Map<Property, VariableState> merged = (Map) arrayList.remove(0);
    Iterator<Map<Property, VariableState>> it2 = arrayList.iterator();
    while (it2.hasNext()) {
      Map<Property, VariableState> branch = it2.next();
      for (Map.Entry<Property, VariableState> entry : merged.entrySet()) {
        Property varKey = entry.getKey();
        VariableState state = entry.getValue();
        VariableState otherState = branch.get(varKey);
        VariableState ambiguous = VariableState.is_ambiguous;
        if (state != ambiguous) {
          if (state != otherState) {
            VariableState uninitialized = VariableState.is_uninitialized;
            if (state != uninitialized && otherState != uninitialized) {
              merged.put(varKey, VariableState.is_var);
            } else {
              merged.put(varKey, ambiguous);
            }
          }
        }
      }
    }
    currentScope().putAll(merged);
  }

  /**
   * Starts with one empty root scope.
   */
  public FinalAssignmentChecker(Interpreter interpreter, Marker25 marker25) {
    this.reporter = marker25;
    this.enclosing = interpreter;
    this.scopes.add(new NormalizedKeyMap(null));
  }

  /**
   * Each block gets its own candidate set, and the enclosing set returns after the block.
   */
  public void visitNodeGroup(NodeGroup NodeGroup) {
    Set<Property> set = this.finalCandidates;
    this.finalCandidates = new HashSet();
    super.visitNodeGroup(NodeGroup);
    this.finalCandidates = set;
  }
}
