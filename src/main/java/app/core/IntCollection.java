package app.core;

public class IntCollection {
}
