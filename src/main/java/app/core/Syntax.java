package app.core;

public class Syntax {
}
