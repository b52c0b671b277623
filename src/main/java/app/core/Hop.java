package app.core;

public class Hop {
}
