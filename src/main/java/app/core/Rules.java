package app.core;

public class Rules {
}
