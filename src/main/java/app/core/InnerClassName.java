/*
 * Names a nested class by its enclosing descriptor and a numeric index: appendTo writes the outer
 * name, then '$' and the index, so simpleName plays no part in the text.
 */
package app.core;

public final class InnerClassName extends Base {
    public final BaseDescriptor outer;
    public final Exprs simpleName;
    public final int index;

    public InnerClassName(BaseDescriptor outer, Exprs simpleName, int index, Scope scope) {
        super((Scope)null);
        this.outer = outer;
        this.simpleName = simpleName;
        this.index = index;
    }

    @Override
    public final StringBuilder appendTo(StringBuilder builder) {
        return this.outer.appendTo(builder).append('$').append(this.index);
    }
}
