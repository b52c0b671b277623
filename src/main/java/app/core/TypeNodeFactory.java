package app.core;

public class TypeNodeFactory {
}
