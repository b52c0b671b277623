package app.core;

public class Levels {
}
