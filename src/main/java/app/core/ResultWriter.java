package app.core;

public class ResultWriter {
}
