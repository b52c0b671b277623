package app.core;

public class Merger {
}
