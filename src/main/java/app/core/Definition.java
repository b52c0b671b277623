package app.core;

public class Definition {
}
