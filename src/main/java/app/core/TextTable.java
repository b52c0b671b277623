package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out help text in columns. Each column has a width, an indent and an Overflow rule: text
 * longer than a SPAN column runs on into the columns right of it, a WRAP column breaks it onto
 * more lines at spaces, a TRUNCATE column cuts it. With adjustLineBreaks, wide (CJK) characters
 * take two places.
 */
public class TextTable {
    public final ColorScheme scheme;
    public final Column[] columns;
    public boolean adjustLineBreaks = true;
    private final List<Row> rows = new ArrayList<>();

    public TextTable(ColorScheme scheme, Column[] columns) {
        this.scheme = scheme;
        // Copied so changes to the caller's array do not alter the layout; the Column objects
        // themselves are shared.
        this.columns = columns.clone();
    }

    /** A key column that runs on into the value column, and a value column that wraps. */
    public static TextTable forDefaultColumns(ColorScheme scheme, int keyWidth, int valueWidth) {
        // Both columns indent 2. A long key spills into the value column when that cell is still
        // free.
        return new TextTable(scheme, new Column[]{
                new Column(keyWidth, 2, Overflow.SPAN),
                new Column(valueWidth, 2, Overflow.WRAP)});
    }

    public void addRowValues(Text... values) {
        addRow(values);
    }

    /** Puts each value in its column, starting on a new line; null values leave a cell empty. */
    public void addRow(Text[] values) {
        int first = rows.size();
        // Each row starts on a fresh line, even if the previous row left room.
        rows.add(new Row(columns.length));
        // Values past the last column are dropped; missing ones leave their cells empty.
        for (int col = 0; col < values.length && col < columns.length; col++) {
            if (values[col] != null) {
                putValue(first, col, values[col].plain);
            }
        }
    }

    private void putValue(int row, int col, String text) {
        // A cell that text from the left already covers pushes the value down a line.
        while (!rows.get(row).isFree(col)) {
            row = nextRow(row);
        }
        Column column = columns[col];
        // At least 1, so a column no wider than its indent still takes one place per line. For
        // example, width 2 and indent 2 give room 1.
        int room = Math.max(1, column.width - column.indent);
        switch (column.overflow) {
            case TRUNCATE:
                cell(row, col, cut(text, room), 1);
                break;
            case SPAN: {
                int span = 1;
                // Starts from this column's room. Each column spanned adds its full width, because
                // only the first cell's indent is printed.
                int width = room;
                // Stops at the last column or at a cell already filled or covered.
                while (width(text) > width && col + span < columns.length && rows.get(row).isFree(col + span)) {
                    width += columns[col + span].width;
                    span++;
                }
                if (width(text) <= width) {
                    cell(row, col, text, span);
                } else {
                    // Even the whole line is too short: the rest goes on the next lines.
                    String head = cut(text, width);
                    cell(row, col, head, span);
                    // The rest, trimmed, goes one line down in the same column and may span again.
                    putValue(nextRow(row), col, text.substring(head.length()).trim());
                }
                break;
            }
            default: {
                // WRAP, and any other overflow, breaks the text into lines within this column.
                List<String> parts = wrap(text, room);
                int line = row;
                for (int i = 0; i < parts.size(); i++) {
                    if (i > 0) {
                        line = nextRow(line);
                    }
                    cell(line, col, parts.get(i), 1);
                }
                break;
            }
        }
    }

    private int nextRow(int row) {
        // Rows are only ever added at the end, so at most one new row is needed here.
        if (row + 1 == rows.size()) {
            rows.add(new Row(columns.length));
        }
        return row + 1;
    }

    private void cell(int row, int col, String text, int span) {
        Row r = rows.get(row);
        r.cells[col] = text;
        r.spans[col] = span;
        for (int i = 1; i < span; i++) {
            // Span 0 marks a covered column: isFree sees it as taken and toString skips it.
            r.spans[col + i] = 0;
        }
    }

    /** Breaks text into lines of at most room places, at spaces where there are any. */
    private List<String> wrap(String text, int room) {
        List<String> lines = new ArrayList<>();
        String rest = text;
        while (width(rest) > room) {
            String head = cut(rest, room);
            int space = head.lastIndexOf(' ');
            // Break at the last space only when the cut falls inside a word. space > 0 keeps the
            // head non-empty, so the loop always moves on.
            if (space > 0 && head.length() < rest.length() && rest.charAt(head.length()) != ' ') {
                head = head.substring(0, space);
            }
            lines.add(head);
            // Trimming drops the space at the break, so the next line does not start with it.
            rest = rest.substring(head.length()).trim();
        }
        // The last part is always added, so "" wraps to one empty line.
        lines.add(rest);
        return lines;
    }

    /** The longest start of text that takes at most room places, and at least one character. */
    private String cut(String text, int room) {
        int used = 0;
        for (int i = 0; i < text.length(); i++) {
            used += charWidth(text.charAt(i));
            if (used > room) {
                // At least one character, so a two-place character in a one-place room is still
                // taken whole. For room 1 and one CJK character, used is 2 at i 0 and the result
                // is that character.
                return text.substring(0, Math.max(i, 1));
            }
        }
        return text;
    }

    private int width(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            width += charWidth(text.charAt(i));
        }
        return width;
    }

    private int charWidth(char c) {
        // Without adjustment every char takes one place.
        if (!adjustLineBreaks) {
            return 1;
        }
        // Only these blocks count double; each half of a surrogate pair counts one.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.HIRAGANA
                || block == Character.UnicodeBlock.KATAKANA
                || block == Character.UnicodeBlock.HANGUL_SYLLABLES ? 2 : 1;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (Row row : rows) {
            StringBuilder line = new StringBuilder();
            for (int col = 0; col < columns.length; col++) {
                // A cell to the left covers this column and has already printed its width.
                if (row.spans[col] == 0) {
                    continue;
                }
                int width = 0;
                for (int i = 0; i < row.spans[col]; i++) {
                    width += columns[col + i].width;
                }
                String text = row.cells[col] == null ? "" : row.cells[col];
                for (int i = 0; i < columns[col].indent; i++) {
                    line.append(' ');
                }
                line.append(text);
                // Pads to the whole spanned width; a negative pad adds nothing. Widths 10 and 20
                // spanned, indent 2 and text width 12 give pad 16.
                int pad = width - (columns[col].indent + width(text));
                for (int i = 0; i < pad; i++) {
                    line.append(' ');
                }
            }
            int end = line.length();
            // Trailing spaces are dropped, so empty cells at the end of a line leave nothing.
            while (end > 0 && line.charAt(end - 1) == ' ') {
                end--;
            }
            // Lines end with the platform separator, which need not be "\n".
            out.append(line, 0, end).append(System.lineSeparator());
        }
        return out.toString();
    }

    /** One line of the table: the text of each cell and how many columns it covers (0: covered). */
    private static final class Row {
        final String[] cells;
        final int[] spans;

        Row(int columns) {
            cells = new String[columns];
            spans = new int[columns];
            // Span 1 everywhere: each cell has its own column and none is covered.
            java.util.Arrays.fill(spans, 1);
        }

        boolean isFree(int col) {
            // Free means empty and neither spanning nor covered.
            return spans[col] == 1 && cells[col] == null;
        }
    }
}
