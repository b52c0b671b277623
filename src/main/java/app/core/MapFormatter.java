/*
 * Renders the usage attributes of a command's help as a two-column text table, keys on the left
 * and values on the right, and returns the table as text.
 */
package app.core;

import java.util.Map;

public class MapFormatter implements SectionRenderer {
    @Override
    public String toDescriptor(CommandHelp support) {
        Map<String, String> metrics = support.spec.usage.attributes();
        TextTable table;
        if (metrics == null || metrics.isEmpty()) {
            // With no attributes the table gets default columns of 10 and width minus 10 but no
            // rows.
            table = TextTable.forDefaultColumns(support.colorScheme, 10, support.width() - 10);
        } else {
            // key column fits the longest key, leaving room for the value column
            int keyw = Math.min(support.width() - 3 - 1, HelpContext.maxLength(metrics.keySet()));
            // Example: width 80 and a longest key of 12 give keyw 12 and columns of 15 and 65; a
            // 90-character key caps keyw at 76, giving columns of 79 and 1.
            table = new TextTable(HelpContext.colorScheme(support.colorScheme.ansi), new Column[]{
                    new Column(keyw + 3, 2, Overflow.SPAN),
                    new Column(support.width() - (keyw + 3), 2, Overflow.WRAP)});
            table.adjustLineBreaks = support.adjustLineBreaks();
            for (Map.Entry<String, String> me : metrics.entrySet()) {
                // String.valueOf turns a null key or value into the text "null" before markup
                // parsing.
                table.addRowValues(MarkupText.parse(String.valueOf(me.getKey())), MarkupText.parse(String.valueOf(me.getValue())));
            }
        }
        return table.toString();
    }

    public MapFormatter(HelpRenderer renderer) {
    }
}
