package app.core;

public class TypeHelper {
}
