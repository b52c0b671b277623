/*
 * Abstract tree node with a kind, an index, links to parent and neighbouring nodes, and two lists
 * of IndexedReference: annotations and members. copyFrom copies both lists from another node,
 * building a fresh reference for each entry and linking the original to its copy. transform passes
 * each entry to the Emitter's annotate (true for annotations, false for members) and links the
 * entry to what comes back. Subclasses supply copying with a map, visiting and size.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class Node4 {
   public int kind;
   public int index;
   public Node4 parent;
   public Node4 previous;
   public Node4 nextNode;
   public List annotations;
   public List members;

   public Node4(int kind) {
      this.kind = kind;
      // index starts at -1 until something assigns it.
      this.index = -1;
   }

   public abstract Node4 copyWith(Map copies);

   /**
    * Both lists must hold only IndexedReference, or the cast throws ClassCastException. When the
    * source node's list is null, this node's list keeps whatever it held. Returns this, so calls
    * can be chained.
    */
   public final Node4 copyFrom(Node4 menu) {
      if (menu.annotations != null) {
         this.annotations = new ArrayList();
         int n = menu.annotations.size();

         for(int i = 0; i < n; ++i) {
            IndexedReference r = (IndexedReference)menu.annotations.get(i);
            IndexedReference newR = new IndexedReference(r.line, r.column, r.text);
            r.link(newR);
            this.annotations.add(newR);
         }
      }

      if (menu.members != null) {
         this.members = new ArrayList();
         int n = menu.members.size();

         for(int i = 0; i < n; ++i) {
            IndexedReference r = (IndexedReference)menu.members.get(i);
            IndexedReference newR = new IndexedReference(r.line, r.column, r.text);
            r.link(newR);
            this.members.add(newR);
         }
      }

      return this;
   }

   public abstract void visit(Emitter emitter);

   public final void transform(Emitter v) {
      int n;
      int i;
      IndexedReference r;
      if (this.annotations != null) {
         n = this.annotations.size();

         for(i = 0; i < n; ++i) {
            r = (IndexedReference)this.annotations.get(i);
            // The true flag marks annotation entries; the members loop passes false.
            r.link(v.annotate(r.line, r.column, r.text, true));
         }
      }

      if (this.members != null) {
         n = this.members.size();

         for(i = 0; i < n; ++i) {
            r = (IndexedReference)this.members.get(i);
            r.link(v.annotate(r.line, r.column, r.text, false));
         }
      }

   }

   public abstract int size();
}
