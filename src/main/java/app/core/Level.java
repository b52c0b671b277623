package app.core;

public class Level {
}
