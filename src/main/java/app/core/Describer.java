package app.core;

public class Describer {
}
