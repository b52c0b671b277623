/*
 * Binds a node by copying its list items into a new list and handing them, together with a
 * ListItemBinder, to bindAll.
 */
package app.core;

import java.util.ArrayList;

public class ListBinder extends BaseBinder {
   public ListBinder(ConfigSource source) {
      super();
   }

   public void bind(SourceNode node) {
      this.node = node;
      ArrayList items = new ArrayList(node.listItems());
      this.bindAll(items, new ListItemBinder(this, node, 17));
   }
}
