package app.core;

public class TypeAttribute {
}
