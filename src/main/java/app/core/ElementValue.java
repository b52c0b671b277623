package app.core;

public class ElementValue {
}
