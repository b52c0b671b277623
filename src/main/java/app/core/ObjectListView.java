/*
 * ObjectList specialized to ListElement, built from a ListSource with nothing added.
 */
package app.core;

public class ObjectListView extends ObjectList<ListElement> {
   public ObjectListView(ListSource source) {
      super(source);
   }
}
