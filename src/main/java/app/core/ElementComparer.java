package app.core;

public class ElementComparer {
}
