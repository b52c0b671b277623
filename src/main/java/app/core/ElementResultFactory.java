package app.core;

public class ElementResultFactory {
}
