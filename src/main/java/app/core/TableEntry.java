package app.core;

public class TableEntry {
}
