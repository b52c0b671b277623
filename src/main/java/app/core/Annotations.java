package app.core;

public class Annotations {
}
