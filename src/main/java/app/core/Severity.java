package app.core;

public class Severity {
}
