package app.core;

public class Converters {
}
