package app.core;

public class Rotation {
}
