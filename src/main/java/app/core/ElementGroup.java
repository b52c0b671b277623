package app.core;

public class ElementGroup {
}
