/*
 * Acts as a two-mode BiConsumer over type-keyed entries, with the mode fixed by the constructor
 * used. In mode 0, types that are not yet visited are run through a mapper, and any change is
 * flagged. At most one changed type may resolve to a non-interface definition, which is stored in
 * a shared holder. In mode 1, each entry's MergeGroup is recorded and applied, matching source
 * types are collected, and the match's entries go to a partitioner. All state lives in objects the
 * caller passes in and reads afterwards.
 */
package app.core;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class ClassChangeTask implements BiConsumer {
   /**
    * Set to 0 or 1 by the constructors; it decides how accept casts the other five fields, which
    * are typed Object so each mode can store its own kinds.
    */
   public final int mode;
   public final Object context;
   public final Set visited;
   public final Object mapper;
   public final Object results;
   public final Object pending;

   @Override
   public final void accept(Object key, Object value) {
      // Any mode other than 0 takes the default branch.
      switch (this.mode) {
         case 0:
            String pair;
            ClassChangeContext stateContext = (ClassChangeContext)this.context;
            Set visitedTypes = this.visited;
            Function typeMapper = (Function)this.mapper;
            ChangeFlag changed = (ChangeFlag)this.results;
            ResultHolder changedClass = (ResultHolder)this.pending;
            // Mode 0 reads only the key; the value is ignored.
            TypeReference type = (TypeReference)key;
            // Runs before the visited check, so a null context throws NullPointerException even
            // for types already visited.
            Objects.requireNonNull(stateContext);
            if (!visitedTypes.contains(type)) {
               TypeReference mappedType = (TypeReference)typeMapper.apply(type);
               // The test is identity, so a mapper returning an equal but distinct object still
               // counts as a change.
               if (type != mappedType) {
                  // Raised for every change, including those whose definition is still an
                  // interface.
                  changed.set(true);
                  ClassDefinition definition = stateContext.definitions.definitionFor(mappedType);
                  if (!definition.isInterface()) {
                     // The comparison is by reference across all calls on this task. If A and B
                     // both map to class X, the second call finds X already stored and passes. If
                     // B maps to a different class Y, the error names "X and Y".
                     if (changedClass.isPresent() && definition != changedClass.get()) {
                        pair = changedClass.get() + " and " + definition;
                        throw new CompilationError("More than one interface has changed to a class: " + pair);
                     }

                     // Written into the caller's holder, so the single changed class is read from
                     // it after iteration.
                     changedClass.value = definition;
                  }
               }
            }
            break;
         default:
            // Here the value must be a Match whose value is a MergeGroup; anything else throws
            // ClassCastException.
            Context4 mergeContext = (Context4)this.context;
            Mapper3 groupMapper = (Mapper3)this.mapper;
            Set matchedTypes = this.visited;
            Set seen = (Set)this.results;
            List collected = (List)this.pending;
            TypeReference sourceType = (TypeReference)key;
            Match match = (Match)value;
            MergeGroup group = (MergeGroup)match.value;
            // Recording and applying happen for every entry, matched or not.
            group.tracker.record(mergeContext, sourceType);
            MergeUtils.apply(group.source, (MergeTarget)group.target, mergeContext);
            if (match.matches(groupMapper)) {
               matchedTypes.add(sourceType);
            }

            // A new partitioner is built per entry, but all of them share the seen set and
            // collected list, so results build up across calls.
            PartitionConsumer partitioner = new PartitionConsumer(seen, collected, 1);
            match.entries.forEach(partitioner);
            break;
      }

   }

   /**
    * Builds a mode-0 task; the flag and holder passed in are updated in place, not replaced.
    */
   public ClassChangeTask(ClassChangeContext stateContext, Set visited, Function mapper, ChangeFlag results, ResultHolder pending) {
      this.mode = 0;
      this.context = stateContext;
      this.visited = visited;
      this.mapper = mapper;
      this.results = results;
      this.pending = pending;
   }

   /**
    * Builds a mode-1 task; here the mapper is the second argument, whereas the other constructor
    * takes it third.
    */
   public ClassChangeTask(Context4 mergeContext, Mapper3 mapper, Set visited, Set results, List pending) {
      this.mode = 1;
      this.context = mergeContext;
      this.mapper = mapper;
      this.visited = visited;
      this.results = results;
      this.pending = pending;
   }
}
