package app.core;

public class Resetter {
}
