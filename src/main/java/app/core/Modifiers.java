package app.core;

public class Modifiers {
}
