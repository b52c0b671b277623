package app.core;

public class Markers {

    public static class Companion {
    }
}
