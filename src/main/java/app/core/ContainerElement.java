package app.core;

public abstract class ContainerElement {

    public abstract String typeName();
}
