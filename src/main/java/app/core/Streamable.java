package app.core;

public class Streamable {
}
