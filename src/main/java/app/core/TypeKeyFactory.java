package app.core;

public class TypeKeyFactory {
}
