package app.core;

public class Fallback {
}
