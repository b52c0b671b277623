package app.core;

import java.util.ArrayList;
import java.util.List;

/** A type-code element that is a list of child elements. */
public class ListNode3 extends TypeCodeElement {
    public final List<Element2> children = new ArrayList<>();
}
