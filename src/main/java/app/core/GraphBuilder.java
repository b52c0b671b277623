/*
 * Collects pieces of a graph in mutable lists and maps, then build snapshots them into a Built.
 * Pending entries and exits gather separately and are grouped into one GraphStep only when build
 * runs. The context argument is ignored, so config and context start null until set on the fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GraphBuilder {
   public final Graph owner;
   public Describable2 config;
   public final ArrayList ruleEntries;
   public final ArrayList pendingEntries;
   public final ArrayList pendingExits;
   public final HashMap labelIndex;
   public final ArrayList entries;
   public final ArrayList exits;
   public final ArrayList tags;
   public List successors;
   public List predecessors;
   /** What the analysis knows of the program's types. */
   public AnalysisContext context;

   public GraphBuilder(Graph ruleset, Context context) {
      this.ruleEntries = new ArrayList();
      this.pendingEntries = new ArrayList();
      this.pendingExits = new ArrayList();
      this.labelIndex = new HashMap();
      this.entries = new ArrayList();
      this.exits = new ArrayList();
      this.tags = new ArrayList();
      this.successors = new ArrayList();
      this.predecessors = new ArrayList();
      this.owner = ruleset;
   }

   public Built build() {
      // Pending work is flushed and then cleared, so a second build does not add the same
      // GraphStep again.
      if (!this.pendingEntries.isEmpty() || !this.pendingExits.isEmpty()) {
         Instructions pendingEntries = Instructions.of(this.pendingEntries);
         Instructions pendingExits = Instructions.of(this.pendingExits);
         this.ruleEntries.add(new GraphStep(pendingEntries, pendingExits));
         this.pendingEntries.clear();
         this.pendingExits.clear();
      }

      // The label index is copied, so later puts do not reach the built view; successors and
      // predecessors are passed as the same list objects.
      return new Built(Instructions.of(this.ruleEntries), MapView.of(new HashMap(this.labelIndex)), Instructions.of(this.entries), Instructions.of(this.exits), Instructions.of(this.tags), null, this.config, this.successors, this.predecessors, (Object) null);
   }

   /**
    * Checks only successors and predecessors; pending entries and exits do not count.
    */
   public final boolean hasPending() {
      return !this.successors.isEmpty() || !this.predecessors.isEmpty();
   }
}
