package app.core;

public class ComponentIndex {
}
