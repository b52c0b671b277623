package app.core;

public class Operation {

    public static class Verify {
    }
}
