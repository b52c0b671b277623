package app.core;

public class LineMarker {
}
