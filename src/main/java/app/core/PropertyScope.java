package app.core;

public class PropertyScope {
}
