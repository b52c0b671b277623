package app.core;

public class Evaluation {
}
