package app.core;

public class OutputOperation {
}
