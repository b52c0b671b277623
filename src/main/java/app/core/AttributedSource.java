package app.core;

public class AttributedSource {
}
