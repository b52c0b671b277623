package app.core;

public class CompositeElement {
}
