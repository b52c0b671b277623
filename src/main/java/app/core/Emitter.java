package app.core;

public class Emitter {
}
