package app.core;

public class Definitions {
}
