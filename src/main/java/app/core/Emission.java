package app.core;

public class Emission {
}
