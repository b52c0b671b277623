/*
 * Consumer whose action depends on kind. Kind 0 treats payload as a ListOwner and the argument as
 * a List, and passes each element to a new ListItemDispatcher built with code 3. Any other kind
 * has the argument's TreeNodeHolder node accept payload as a NodeHandler.
 */
package app.core;

import java.util.List;
import java.util.function.Consumer;

public final class ActionDispatcher4 implements Consumer {

    public final int kind;
    public final Object payload;

    public ActionDispatcher4(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                ListOwner owner = (ListOwner) payload;
                List list = (List) o;
                list.forEach(new ListItemDispatcher(owner, 3));
                return;
            }
            default: {
                NodeHandler handler = (NodeHandler) payload;
                ((TreeNodeHolder) o).node.accept(handler);
                return;
            }
        }
    }
}
