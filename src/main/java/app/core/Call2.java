package app.core;

import java.util.ArrayList;
import java.util.List;

/** A call element of a parsed list; its children are the callee and the arguments. */
public class Call2 extends Element2 {
    /**
     * Never replaced, only filled in place; element types are not checked.
     */
    public final List children = new ArrayList();
}
