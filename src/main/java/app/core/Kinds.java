package app.core;

public class Kinds {
    public static int KIND;
}
