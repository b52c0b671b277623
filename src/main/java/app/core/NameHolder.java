package app.core;

/** Holds a name in an inner cell, so that the name can be given after the holder is handed out. */
public class NameHolder {
    /**
     * Final, so the cell can be handed out before its value is set.
     */
    public final Cell inner = new Cell();

    public static class Cell {
        public Object value;
    }
}
