/*
 * Callback that builds an item from the ItemBuilder it receives, checks it, and appends it to the
 * list in the DSL's shared ListHolder, then returns the unit result.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class AddItemAction extends AbstractStep implements Transformer5 {
    public final ItemListDsl holder;

    @Override
    public final Object invoke(Object obj) {
        ListHolder listHolder = this.holder.state;
        // Copy the shared list before the first modification.
        if ((listHolder.flags & 1) != 1) {
            listHolder.list = new ArrayList(listHolder.list);
            listHolder.flags |= 1;
        }
        List list = listHolder.list;
        Item itemBuild = ((ItemBuilder) obj).build();
        // An invalid item throws InvalidItemException before the add, so the list's contents stay
        // unchanged.
        if (!itemBuild.isValid()) {
            throw new InvalidItemException();
        }
        list.add(itemBuild);
        return Result3.UNIT;
    }

    public AddItemAction(ItemListDsl executionFrame) {
        super();
        this.holder = executionFrame;
    }
}
