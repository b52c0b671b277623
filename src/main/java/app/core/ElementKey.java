package app.core;

public class ElementKey {
}
