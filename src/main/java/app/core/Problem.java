package app.core;

public class Problem {
}
