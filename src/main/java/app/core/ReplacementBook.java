package app.core;

public class ReplacementBook {
}
