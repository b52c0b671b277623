package app.core;

public class Contexts {
}
