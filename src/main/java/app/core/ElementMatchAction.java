package app.core;

public class ElementMatchAction {
}
