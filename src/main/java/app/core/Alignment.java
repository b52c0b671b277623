package app.core;

public class Alignment {
}
