package app.core;

public class Part {
}
