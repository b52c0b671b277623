package app.core;

public class OutputOptions {
}
