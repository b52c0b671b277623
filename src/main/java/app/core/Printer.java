package app.core;

public class Printer {
}
