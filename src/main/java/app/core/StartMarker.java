package app.core;

public class StartMarker {
}
