package app.core;

public class Ordinal {
}
