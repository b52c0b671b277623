package app.core;

public class Discard {
}
