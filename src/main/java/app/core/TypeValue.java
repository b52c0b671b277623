package app.core;

public class TypeValue {
}
