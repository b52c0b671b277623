package app.core;

public class TypeFactory2 {
}
