package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A source of view content that can be attached below another one. refresh marks it and the
 * sources attached to it stale; reload takes the content anew and counts the loads.
 */
public class ViewSource {
    public ViewSource parent;
    public final List<ViewSource> children = new ArrayList<>();
    public boolean stale;
    public int loads;

    public void attach(ViewSource parent) {
        // Detaching first keeps a source in only one parent's children.
        detach();
        this.parent = parent;
        parent.children.add(this);
    }

    public void detach() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    public void refresh() {
        stale = true;
        // Marks the whole subtree. Attachments must not form a cycle, or this never ends.
        for (ViewSource child : children) {
            child.refresh();
        }
    }

    public void reload() {
        // Clears only this source's flag; children stay stale.
        stale = false;
        loads++;
    }
}
