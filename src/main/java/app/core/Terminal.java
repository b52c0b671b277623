package app.core;

public class Terminal {
}
