package app.core;

public class Input {
}
