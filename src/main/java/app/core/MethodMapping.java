package app.core;

public class MethodMapping {
}
