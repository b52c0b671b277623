package app.core;

import java.util.LinkedList;

/**
 * The pending list starts empty. There is no frame: getFrame always returns null.
 */
public abstract class ListedNode extends BaseList implements Attachable {
    public LinkedList<Element> pending = new LinkedList<>();

    public void onHandle(State state) {
    }

    @Override
    public Frame getFrame() {
        return null;
    }
}
