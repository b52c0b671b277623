package app.core;

public class LineInfo {
}
