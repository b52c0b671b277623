package app.core;

public class ValueElement {
}
