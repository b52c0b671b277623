package app.core;

public class Positions {
}
