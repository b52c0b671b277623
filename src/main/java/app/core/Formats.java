package app.core;

public class Formats {
}
