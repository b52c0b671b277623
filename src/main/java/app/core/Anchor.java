package app.core;

public class Anchor {
}
