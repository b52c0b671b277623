package app.core;

public class LineTable {
}
