package app.core;

public class TypeOptions {
}
