package app.core;

public class ComponentScope {
}
