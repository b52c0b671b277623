/*
 * Extends ClassSpecRule with a kind supplied by each subclass, a label that defaults to null, and
 * a negated flag. All three feed the text form, equality and hashing. appendTo puts a dash, the
 * kind and the label in front of the superclass text. allChildren joins the element sources into
 * one iterable. resolveIterable chooses which access kinds the entry maps to. The label, primary,
 * secondary, tertiary, extra and scope getters return null unless a subclass overrides them.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

abstract public class BaseDescriptor3 extends ClassSpecRule {

    /**
     * Compared in equals and folded into hashCode.
     */
    public boolean negated;
    public boolean optional;

    public BaseDescriptor3(TypeDesc container, Label label, String id, List type, Modifiers modifiers, Modifiers print, boolean negated, Annotations owner, Bindings annotation, List originName, ScopeRef scope, boolean optional, List extension) {
        super(container, label, id, type, modifiers, print, negated, owner, annotation, originName, scope, optional, extension);
        this.negated = false;
        this.optional = false;
    }

    @Override
    public final StringBuilder appendTo(StringBuilder builder) {
        // Output is "-", the kind, whatever Joiner.join writes for the label with a comma
        // separator, a space, and then the superclass's own text.
        StringBuilder out = builder.append("-");
        out.append(getKind());
        Joiner.join(out, ",", getLabel());
        out.append(' ');
        super.appendTo(out);
        return out;
    }

    /**
     * Sources are tried in order. The first is the tertiary bindings' kinds when non-null, each
     * mapped through ResolveMapper. Next, for a NestedScope, the kinds caller resolves from the
     * scope's first kind. Otherwise outer is returned as given. memo is null-checked only on the
     * NestedScope path.
     */
    public final Iterable resolveIterable(Context4 memo, SubtypeIndex caller, Collection outer) {
        List<AccessKind> keys = tertiary.kinds();
        if (keys != null) {
            return AppUtils.mapIterable(keys, new ResolveMapper(this, memo));
        }
        if (hasScope()) {
            ScopeRef first = this.scope;
            Objects.requireNonNull(first);
            if (first instanceof NestedScope) {
                AccessKind base = this.scope.first();
                Objects.requireNonNull(memo);
                return AppUtils.mapIterable(caller.resolveKind(base), new ResolveMapper(this, memo));
            }
            return outer;
        }
        return outer;
    }

    /**
     * equals and hashCode both accept a null label, so subclasses may leave this as is.
     */
    public String getLabel() {
        return null;
    }

    public abstract String getKind();

    @Override
    public Iterable<ChildElement> allChildren() {
        List child = this.children;
        // Five sources are chained in a fixed order: primary, tertiary bindings (empty when null),
        // extra, the scope's second part (empty with no scope), and then every child's items
        // flattened.
        Iterable[] iterables = new Iterable[5];
        Iterable childItems;
        Bindings bindings = this.tertiary;
        iterables[0] = ScopeRef.iterableOf(BaseDescriptor3.this.primary);
        Iterable iterable = bindings == null ? EmptyIterables.EMPTY_BINDINGS : bindings.iterable();
        iterables[1] = iterable;
        iterables[2] = ScopeRef.iterableOf(BaseDescriptor3.this.extra);
        ScopeRef scopeRef = this.scope;
        Iterable iterable2 = scopeRef == null ? EmptyIterables.EMPTY : scopeRef.second();
        iterables[3] = iterable2;
        if (child != null) {
            Stream stream = child.stream().map(Accessors.CHILDREN).flatMap(Streams.ALL);
            Objects.requireNonNull(stream);
            StreamIterable streamIterable = new StreamIterable(stream, 0);
            childItems = streamIterable;
        } else {
            Iterable iterable3 = EmptyIterables.EMPTY;
            childItems = iterable3;
        }
        iterables[4] = childItems;
        // Each of the five entries is null-checked before chaining, so a null from iterableOf or
        // second fails here with NullPointerException.
        Iterable[] expressions = Arrays.copyOf(iterables, 5);
        for (Iterable expression : expressions) {
            Objects.requireNonNull(expression);
        }
        Iterable x = new ChainedIterable(expressions);
        return x;
    }

    @Override
    public boolean equals(Object object) {
        // negated, kind and label are compared first, and the superclass has the final say.
        if (!(object instanceof BaseDescriptor3)) {
            return false;
        }
        BaseDescriptor3 otherParameter = (BaseDescriptor3) object;
        if (this.negated != otherParameter.negated) {
            return false;
        }
        if (!Objects.equals(getKind(), otherParameter.getKind())) {
            return false;
        }
        if (!Objects.equals(getLabel(), otherParameter.getLabel())) {
            return false;
        }
        return super.equals(object);
    }

    public boolean isSpecial() {
        return (this instanceof SpecialNode);
    }

    public Ref getPrimary() {
        return null;
    }

    public Alias getSecondary() {
        return null;
    }

    @Override
    public int hashCode() {
        int result = getKind().hashCode();
        int prime = result * 3;
        int scaled = (prime * 3);
        int withNegated = (this.negated ? (scaled + 1) : scaled);
        int shifted = withNegated * 3;
        String label = getLabel();
        return (shifted + (label != null ? label.hashCode() : 0)) + super.hashCode();
    }

    public Extension getTertiary() {
        return null;
    }

    public Bound getExtra() {
        return null;
    }

    public Meta2 getScope() {
        return null;
    }
}
