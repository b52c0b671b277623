package app.core;

public class Occurrence {
}
