package app.core;

public class Unresolved {
}
