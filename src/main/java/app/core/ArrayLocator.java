package app.core;

public class ArrayLocator {
}
