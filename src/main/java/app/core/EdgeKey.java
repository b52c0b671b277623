/*
 * Hash key for a child-to-parent link under an owner TypeResult. Two keys are equal when the owner
 * is the same instance and both nodes match by id and depth; the hash mixes the owner's hash with
 * the ids only, which still agrees with equality.
 */
package app.core;

public final class EdgeKey {
   public final TypeResult owner;
   public final Lookup2 child;
   /**
    * Not final: changing parent while the key sits in a hash-based collection changes both its
    * hash and its equality.
    */
   public Lookup2 parent;

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof EdgeKey)) {
         return false;
      } else {
         EdgeKey other = (EdgeKey)obj;
         if (this.owner == other.owner) {
            Lookup2 node = this.parent;
            int id = node.id;
            node = other.parent;
            if (id == node.id) {
               node = this.child;
               id = node.id;
               node = other.child;
               if (id == node.id) {
                  if (this.parent.depth == other.parent.depth && this.child.depth == other.child.depth) {
                     return true;
                  }
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.owner.hashCode();
      Lookup2 node = this.parent;
      int result = hash + node.id * 3;
      node = this.child;
      return result + node.id * 5;
   }

   @Override
   public final String toString() {
      int childId = this.child.id;
      // For child id 4 and parent id 2 this yields "4 <- 2 (" followed by the owner's text and
      // ")".
      return childId + " <- " + this.parent.id + " (" + this.owner + ")";
   }

   public EdgeKey(TypeResult owner, Lookup2 child, Lookup2 parent) {
      this.owner = owner;
      this.child = child;
      this.parent = parent;
   }
}
