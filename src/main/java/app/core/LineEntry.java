package app.core;

public class LineEntry {
}
