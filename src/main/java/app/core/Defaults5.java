package app.core;

public class Defaults5 {

    public static class Companion {
    }
}
