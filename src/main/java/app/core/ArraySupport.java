package app.core;

public class ArraySupport {
}
