package app.core;

import java.util.Comparator;

/**
 * Orders the members of a class as a written file lists them, under the names the environment
 * gives: kind 1 orders static fields (Attr) by holder, name and type; other kinds order by text.
 */
public class OrderComparator implements Comparator {
    public final Environment env;
    public final int kind;

    public OrderComparator(Environment env, int kind) {
        this.env = env;
        this.kind = kind;
    }

    /** The position of a kind among the kinds, which are numbered from 1. */
    public static int ordinalOf(int kind) {
        // Kind 1 gives position 0.
        return kind - 1;
    }

    @Override
    public int compare(Object a, Object b) {
        // Only kind 1, with two Attrs that both reference a FieldNode2, gets the field order;
        // every other case falls back to comparing text.
        if (kind == 1 && a instanceof Attr && b instanceof Attr) {
            Object left = ((Attr) a).reference;
            Object right = ((Attr) b).reference;
            if (left instanceof FieldNode2 && right instanceof FieldNode2) {
                FieldNode2 x = (FieldNode2) left;
                FieldNode2 y = (FieldNode2) right;
                // String.valueOf turns a null holder into "null" rather than throwing.
                int result = String.valueOf(x.holder).compareTo(String.valueOf(y.holder));
                if (result == 0) {
                    // Compared under the names env gives, so a renamed field sorts by its new
                    // name.
                    result = env.nameOf(x, x.name).compareTo(env.nameOf(y, y.name));
                }
                return result != 0 ? result : String.valueOf(x.type).compareTo(String.valueOf(y.type));
            }
        }
        // A null sorts as the text "null" instead of throwing.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
