package app.core;

public class Unused {
}
