package app.core;

public class TypeKeyBase {
}
