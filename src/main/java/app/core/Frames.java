package app.core;

public class Frames {

    public static class Companion {
    }
}
