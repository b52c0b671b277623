package app.core;

public class Checker {
}
