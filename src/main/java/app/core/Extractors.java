package app.core;

public class Extractors {
}
