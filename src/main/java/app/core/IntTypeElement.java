package app.core;

public class IntTypeElement {
}
