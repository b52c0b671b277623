package app.core;

public class EmptyResults {
}
