package app.core;

public class ViewElement {
}
