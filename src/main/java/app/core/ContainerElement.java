package app.core;

public class ContainerElement {
}
