package app.core;

public class MethodFlags {
}
