package app.core;

public class ElementResult {
}
