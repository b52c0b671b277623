package app.core;

public class Qualifier {
}
