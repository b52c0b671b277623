package app.core;

public class MapRecorder {
}
