package app.core;

public class ValueMarker {
}
