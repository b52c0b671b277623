package app.core;

public class PassBuilder {
}
