package app.core;

public class TreeElement {
}
