package app.core;

public class BuilderMarker {
}
