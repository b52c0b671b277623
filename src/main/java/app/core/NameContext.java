package app.core;

import java.util.ArrayList;
import java.util.List;

/** The parse tree node of a name; its children are the tokens and sub-names it matched. */
public class NameContext {
    public final List children = new ArrayList();

    /** The texts of the children joined, with nothing between them. */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (Object child : children) {
            // A child that is not a NameContext gives its String.valueOf text, so a null child
            // adds "null".
            text.append(child instanceof NameContext ? ((NameContext) child).getText() : String.valueOf(child));
        }
        return text.toString();
    }
}
