package app.core;

public class InitMarker {
}
