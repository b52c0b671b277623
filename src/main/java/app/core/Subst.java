package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A substitution of declarations, such as type variables by their arguments. What it leaves alone
 * comes back as the same reference, so an identity substitution allocates nothing.
 */
public class Subst {
    public final Map<Object, Object> replacements = new HashMap<>();

    public Decl mapDecl(Decl decl) {
        // Keys match by equals, but unmapped items come back as the same reference.
        return (Decl) replacements.getOrDefault(decl, decl);
    }

    public List mapDecls(List decls) {
        return mapList(decls);
    }

    public List mapTypeParams(List typeParams) {
        return mapList(typeParams);
    }

    private List mapList(List list) {
        List out = null;
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            Object mapped = replacements.getOrDefault(item, item);
            // Compared by reference: a replacement that is equal to the item but not the same
            // object still counts as a change.
            if (mapped != item && out == null) {
                // The list is copied only at the first change, e.g. [a, b, c] with only b mapped
                // gives [a, b', c]; with none mapped, the input list itself comes back.
                out = new ArrayList(list.subList(0, i));
            }
            if (out != null) {
                out.add(mapped);
            }
        }
        return out == null ? list : out;
    }
}
