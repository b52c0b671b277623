package app.core;

public class Sized {
}
