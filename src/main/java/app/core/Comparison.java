package app.core;

public class Comparison {
}
