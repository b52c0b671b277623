package app.core;

public class LineNumber {
}
