package app.core;

public class InsnReader {
}
