package app.core;

public class MultisetBase {
}
