package app.core;

public class MethodEntry {
}
