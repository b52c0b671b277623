/*
 * Reads a name for the visitor. A tree-backed reader takes the next map entry from the iterator on
 * top of its stack and pushes that entry's value and then its key as a constant. Any other reader
 * has its pending name token code changed into the matching value code.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public class NameVisitor extends Base {
    @Override
    public void visitName(TokenReader astNode) {
        if (astNode instanceof TreeTokenReader) {
            TreeTokenReader names = (TreeTokenReader) astNode;
            // Expects state 5 before the top of the stack is used.
            names.expect(5);
            // The top must be an Iterator over Map entries; next() advances it, so each call
            // consumes one entry.
            var e = ((Iterator) names.peekTop()).next();
            names.push(((Map.Entry) e).getValue());
            // The key is pushed last, so it sits on top of the value.
            names.push(new ConstantValue2((String) ((Map.Entry) e).getKey()));
        } else {
            int type = astNode.pendingToken;
            // Zero means no token is pending, so one is fetched.
            if (type == 0) {
                type = astNode.fetchToken();
            }
            // Turn the pending name token into the matching value token
            int mappedType;
            if (type == 13) {
                // For example, a pending 13 becomes 9; any code other than 12, 13 or 14 throws.
                mappedType = 9;
            } else if (type == 12) {
                mappedType = 8;
            } else if (type == 14) {
                mappedType = 10;
            } else {
                throw astNode.unexpectedToken("a name");
            }
            astNode.pendingToken = mappedType;
        }
    }

    public NameVisitor() {
        super(28, null);
    }
}
