package app.core;

public class Wire {
}
