package app.core;

public class Sink2 {
}
