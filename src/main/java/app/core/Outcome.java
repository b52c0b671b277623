package app.core;

public class Outcome {
}
