/*
 * Map-typed expression node that keeps an ordered list of key:value entries. It renders them as a
 * length-capped text summary and rebuilds itself through a transformer, carrying source position
 * and metadata over to the new node.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class EntryListNode extends Options3 {
    public final List<EntryExpression> entries;

    public EntryListNode() {
        entries = new ArrayList<>();
        type = TypeConstants.MAP_TYPE;
    }

    /**
     * Stores the given list itself, so later changes to that list show up in this node.
     */
    public EntryListNode(List<EntryExpression> entries) {
        this.entries = entries;
        type = TypeConstants.MAP_TYPE;
    }

    @Override
    public void visit(NodeHandler result) {
        result.visitEntryList(this);
    }

    @Override
    public String getText() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("[");
        int cnt = entries.size();
        if (cnt > 0) {
            EntryExpression e0 = entries.get(0);
            sb.append(e0.key.getText()).append(":").append(e0.value.getText());
            for (int i = 1; i < cnt; i++) {
                EntryExpression e = entries.get(i);
                sb.append(", ").append(e.key.getText()).append(":").append(e.value.getText());
                // Past 120 characters, if at least one entry is still unshown, ", ... " is added
                // and the loop stops, so many long entries render as "[k0:v0, k1:v1, ... ]".
                if (sb.length() > 120 && i < cnt - 1) {
                    sb.append(", ... ");
                    break;
                }
            }
        } else {
            // With no entries the text is "[:]", the empty-map form.
            sb.append(":");
        }
        return sb.append("]").toString();
    }

    @Override
    public String toString() {
        return super.toString() + entries;
    }

    @Override
    public Options3 transform(ExprTransformer transformer) {
        List<EntryExpression> newEntries = transformAllAs(entries, transformer, EntryExpression.class);
        EntryListNode result = new EntryListNode(newEntries);
        result.setSourcePosition(this);
        result.copyNodeMetaData(this);
        return result;
    }
}
