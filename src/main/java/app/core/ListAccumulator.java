/*
 * Folds (token, options) pairs into a list of statement nodes as a BinaryOperator reducer, one
 * pair per call. A type-17 token becomes a directive linked to the first pending token. A type-22
 * token becomes a statement marked as the switch default. Tokens of other types leave the list as
 * it is.
 */
package app.core;

import groovy.lang.Tuple2;

import java.util.List;
import java.util.function.BinaryOperator;

import org.codehaus.groovy.runtime.DefaultGroovyMethods;

public final class ListAccumulator implements BinaryOperator {
    public final StatementFactory type;
    public final int index;
    public final List list;
    public final IntNode context;

    public ListAccumulator(StatementFactory type, int index, List list, IntNode context) {
        this.type = type;
        this.index = index;
        this.list = list;
        this.context = context;
    }

    @Override
    public final Object apply(final Object o1, final Object o2) {
        final StatementFactory type = this.type;
        final int index = this.index;
        final List pending = list;
        final NodeBase context = this.context;
        List r = (List) o1;
        Tuple2 token = (Tuple2) o2;
        // True when r already holds index - 1 entries. For index 3 that is a size of 2, and only
        // then does the directive get a created body instead of the empty statement.
        boolean c1 = index - 1 == r.size();
        Token3 p = (Token3) token.getV1();
        switch (p.getType()) {
            case 17:
                // An empty list means this is the first directive, so its token is recorded. When
                // the list is not empty, pending must already hold a token, or get(0) below
                // throws.
                if (!DefaultGroovyMethods.asBoolean(r)) {
                    pending.add(token.getV1());
                }
                DirectiveNode node = new DirectiveNode((Options3) token.getV2(), c1
                        ? type.create(context.getChildOfType(ChildNode.class, 0))
                        : EmptyStatementNode.INSTANCE);
                TokenLinker.link(node, (Token3) pending.get(0));
                r.add(node);
                break;
            case 22:
                // the default label
                StatementNode temp_node = type.create(context.getChildOfType(ChildNode.class, 0));
                temp_node.setAttribute("_IS_SWITCH_DEFAULT", Boolean.TRUE);
                r.add(temp_node);
                break;
        }

        // The accumulator list itself is mutated and returned, not a copy.
        return r;
    }
}
