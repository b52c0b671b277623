package app.core;

public class Declarator {
}
