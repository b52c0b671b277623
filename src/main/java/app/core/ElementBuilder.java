package app.core;

public class ElementBuilder {
}
