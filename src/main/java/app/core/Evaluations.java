package app.core;

public class Evaluations {
}
