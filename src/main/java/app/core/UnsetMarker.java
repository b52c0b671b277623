package app.core;

public class UnsetMarker {
}
