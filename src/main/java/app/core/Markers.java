package app.core;

public class Markers {
    public static final Marker Companion = new Marker() {
    };
}
