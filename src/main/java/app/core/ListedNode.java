package app.core;

import java.util.LinkedList;

/**
 * The pending list starts empty. There is no frame: getFrame always returns null.
 */
public abstract class ListedNode extends BaseList implements Attachable {
    public LinkedList<Element> pending = new LinkedList<>();

    public void onHandle(State state) {
    }

    /** Takes a node's children all at once (a list node hands itself over); a subclass that wants them overrides this. */
    public void onHandle(AbstractNode node) {
    }

    @Override
    public Frame getFrame() {
        return null;
    }
}
