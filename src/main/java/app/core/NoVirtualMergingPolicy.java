/*
 * Sorts a group's classes into merge groups so that no two classes in a group clash over methods.
 * Each class joins the first candidate whose collected methods pass a two-way clash check, or it
 * starts a new candidate. That candidate's method map then absorbs the class's methods, so later
 * classes are checked against everything already merged. The LinkedHashMap keeps candidates in
 * creation order, which is the order they are tried and returned.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class NoVirtualMergingPolicy extends TypeSet {

  public final Context4 ruleSet;

  public NoVirtualMergingPolicy(Context4 ruleSet, PolicyOptions settings) {
    this.ruleSet = ruleSet;
  }

  @Override
  public final String getName() {
    return "NoVirtualMethodMerging";
  }

  @Override
  public final Collection collectFrom(NodeCollection group) {
    LinkedHashMap<NodeCollection, Map> candidates = new LinkedHashMap<>();
    for (Exprs clazz : (Iterable<Exprs>) group) {
      HashMap methods = new HashMap<>();
      Bounds2 bounds = Bounds2.DEFAULT;
      clazz.forEachMethod(new MapPutConsumer(methods, 2), bounds);
      NodeCollection target = null;

      // One failing method rejects the candidate: continue candidateLoop moves on to the next
      // candidate, while a plain continue moves on to the next method.
      candidateLoop:
      for (Map.Entry<NodeCollection, Map> entry : candidates.entrySet()) {
        NodeCollection candidate = entry.getKey();
        Map candidateMethods = entry.getValue();

        // Methods of this class must not clash with the candidate group.
        for (Object value : methods.values()) {
          Node3 node = (Node3) value;
          AccessCall signature = (AccessCall) node.header.stamp;
          Objects.requireNonNull(signature);
          if (candidateMethods.get(new SignatureKey(signature)) != null) {
            continue candidateLoop;
          }
          TypeRef targetType = candidate.targetType();
          Route resolved = ((GraphModel) this.ruleSet.graph()).resolve(targetType, (AccessCall) node.header.stamp).getSingleTarget();
          boolean concrete = resolved != null && !resolved.definition.isAbstract();
          if (!concrete) {
            Iterable supertypeMembers = IterationHelpers.flatten(AppUtils.mapIterable(candidate, ClassMappers.SUPERTYPES));
            MatchesMember matcher = new MatchesMember(this, node);
            if (!ArrayIterators.anyMatch(supertypeMembers.iterator(), matcher)) {
              continue;
            }
          }
          continue candidateLoop;
        }

        // Methods of the candidate group must not clash with this class.
        for (Object value : candidateMethods.values()) {
          Node3 node = (Node3) value;
          Route resolved = ((GraphModel) this.ruleSet.graph()).resolve(clazz.type, (AccessCall) node.header.stamp).getSingleTarget();
          boolean concrete = resolved != null && !resolved.definition.isAbstract();
          if (!concrete) {
            MatchesMember matcher = new MatchesMember(this, node);
            if (!ArrayIterators.anyMatch(clazz.supertypes.iterator(), matcher)) {
              continue;
            }
          }
          continue candidateLoop;
        }

        // Merging this class's methods keeps later checks against the candidate complete.
        candidateMethods.putAll(methods);
        target = candidate;
        break;
      }

      if (target != null) {
        target.add(clazz);
      } else {
        NodeCollection created = new NodeCollection();
        created.add(clazz);
        candidates.put(created, methods);
      }
    }

    // removeIf on the key set removes matching entries from the map itself; the returned
    // collection is that live key view.
    Collection collection = candidates.keySet();
    collection.removeIf(EmptyPredicate.INSTANCE);
    return collection;
  }
}
