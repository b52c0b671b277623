package app.core;

public class ElementArray {
}
