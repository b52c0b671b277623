package app.core;

import java.util.ArrayList;
import java.util.List;

/** The path an edge takes to its target: the base node and the arguments applied to it. */
public class OneofDescriptor {
    public Node base;
    /**
     * Final list filled in place; base stays null until assigned.
     */
    public final List args = new ArrayList();
}
