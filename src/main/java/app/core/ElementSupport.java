package app.core;

public class ElementSupport {
}
