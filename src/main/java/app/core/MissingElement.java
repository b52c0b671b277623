package app.core;

public class MissingElement {
}
