package app.core;

public class EndMarker {
}
