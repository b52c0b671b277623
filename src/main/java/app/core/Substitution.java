package app.core;

public class Substitution {
}
