package app.core;

public class Defaults5 {
    public static final Companion Companion = new Companion();

    public static class Companion {
    }
}
