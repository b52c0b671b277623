package app.core;

public class Streams {
}
