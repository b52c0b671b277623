package app.core;

public class ElementBase {
}
