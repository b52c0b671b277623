package app.core;

public class Selectors {
}
