package app.core;

public class Strength {
}
