package app.core;

public class ObjectArrays {
}
