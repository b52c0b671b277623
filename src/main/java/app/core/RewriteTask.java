package app.core;

import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

/**
 * For a fresh field name: the field with the tried name in place of the given field's, or empty
 * when the used fields already hold it.
 */
public class RewriteTask implements Function {
    public final GraphRewriter rewriter;
    public final FieldNode2 field;
    public final Set used;
    public final int kind;

    public RewriteTask(GraphRewriter rewriter, FieldNode2 field, Set used, int kind) {
        this.rewriter = rewriter;
        this.field = field;
        this.used = used;
        this.kind = kind;
    }

    @Override
    public Object apply(Object name) {
        // Only the name is replaced; holder and type are taken from the given field.
        FieldNode2 tried = rewriter.owner.classes.types.createField(field.holder, field.type, (AccessModeHandle) name);
        // Membership uses the set's equality, so a field equal to one already used is refused and
        // another name must be tried.
        return used.contains(tried) ? Optional.empty() : Optional.of(tried);
    }
}
