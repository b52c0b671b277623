package app.core;

public class OutputFormat {
}
