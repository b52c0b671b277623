package app.core;

public class MapConstructorMarker {
}
