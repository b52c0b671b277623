package app.core;

public class Assertion {
}
