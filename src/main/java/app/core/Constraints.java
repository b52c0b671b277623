package app.core;

public class Constraints {
}
