package app.core;

public class Reflection {
}
