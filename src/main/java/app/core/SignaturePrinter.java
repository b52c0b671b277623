package app.core;

import java.util.List;
import java.util.function.Predicate;

/**
 * Prints a generic signature while it is substituted: every part comes back unchanged, and its
 * text is appended in signature order (type parameters in angle brackets, the return type, then
 * each thrown type after '^'). Parts the filter rejects are left out of the text.
 */
public class SignaturePrinter extends Subst {
    public final CollectionUtils utils;
    public final Predicate filter;
    /**
     * Text piles up across calls, so one printer serves one signature.
     */
    private final StringBuilder out = new StringBuilder();

    public SignaturePrinter(CollectionUtils utils, Predicate filter) {
        this.utils = utils;
        this.filter = filter;
    }

    @Override
    public List mapTypeParams(List typeParams) {
        if (!typeParams.isEmpty()) {
            out.append('<');
            for (Object param : typeParams) {
                // A rejected parameter is skipped but the brackets stay, so rejecting all of them
                // prints "<>".
                if (filter.test(param)) {
                    out.append(param);
                }
            }
            out.append('>');
        }
        return typeParams;
    }

    @Override
    public Decl mapDecl(Decl decl) {
        // A null decl is returned unchanged and adds nothing to the text.
        if (decl != null && filter.test(decl)) {
            out.append(decl);
        }
        return decl;
    }

    @Override
    public List mapDecls(List decls) {
        for (Object decl : decls) {
            if (filter.test(decl)) {
                // The '^' goes in only for accepted types, so rejected ones leave no separator.
                out.append('^').append(decl);
            }
        }
        return decls;
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
