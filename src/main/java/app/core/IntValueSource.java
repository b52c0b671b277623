package app.core;

public class IntValueSource {
}
