package app.core;

public class DataType {

    public static class Soft {
    }
}
