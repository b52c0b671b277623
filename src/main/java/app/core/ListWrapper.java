/*
 * List view that forwards element reads by index to the wrapped SourceList and reports that list
 * as its backing list.
 */
package app.core;

public final class ListWrapper extends AbstractListView {
   public final SourceList list;

   public ListWrapper(SourceList list) {
      this.list = list;
   }

   @Override
   public final Object get(int index) {
      return this.list.get(index);
   }

   @Override
   public final ListSource getBackingList() {
      return this.list;
   }
}
