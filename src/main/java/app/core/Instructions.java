package app.core;

public class Instructions {
}
