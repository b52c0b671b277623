package app.core;

public class Analyzer {
}
