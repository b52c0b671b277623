package app.core;

public enum RootMarker {
    NONE
}
