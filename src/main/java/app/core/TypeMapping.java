package app.core;

public class TypeMapping {
}
