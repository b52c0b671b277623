package app.core;

public class Sequences {
}
