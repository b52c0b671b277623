package app.core;

public class EmptyEntries {
}
