package app.core;

public class BuiltPartial {
}
