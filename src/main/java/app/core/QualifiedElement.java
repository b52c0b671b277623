package app.core;

import java.util.Comparator;

/** A named element that also has a qualified name; ordering uses the qualified name. */
public class QualifiedElement extends NamedElement {
    /**
     * Mixed pairs compare one element's qualified name against the other's simple name.
     */
    public static final Comparator<NamedElement> NAME_ORDER = (a, b) -> nameOf(a).compareTo(nameOf(b));

    public String qualifiedName;

    private static String nameOf(NamedElement element) {
        // A null qualifiedName on the left side makes compareTo throw NullPointerException.
        return element instanceof QualifiedElement ? ((QualifiedElement) element).qualifiedName : element.getName();
    }
}
