package app.core;

public class Ordinals {
}
