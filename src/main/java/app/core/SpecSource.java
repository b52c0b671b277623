package app.core;

public class SpecSource {
}
