package app.core;

public class RootMarker {
}
