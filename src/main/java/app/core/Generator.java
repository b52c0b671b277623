package app.core;

public class Generator {
}
