package app.core;

public class ArrayPool {
}
