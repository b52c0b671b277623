package app.core;

public class Tail {
}
