package app.core;

public class ParseSource {
}
