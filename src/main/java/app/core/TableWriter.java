package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Writes entries as rows of a table: each entry is a cell named by its key. */
public class TableWriter {
    public final Table table = new Table();

    /** The cells by row and column name, in the order they were added. */
    public static class Table {
        public final Map<String, Cell> cells = new LinkedHashMap<>();

        /** The cell at row and column, made when it is not there yet. */
        public Cell addCell(String row, String column) {
            return cells.computeIfAbsent(row + "\u0000" + column, key -> new Cell(row, column));
        }
    }

    /** A cell: its row, its column and its values by code. */
    public static class Cell {
        public final String row;
        public final String column;
        public final Map<ActionCode, TextValue> values = new LinkedHashMap<>();

        public Cell(String row, String column) {
            this.row = row;
            this.column = column;
        }

        public void put(ActionCode code, TextValue value) {
            values.put(code, value);
        }
    }
}
