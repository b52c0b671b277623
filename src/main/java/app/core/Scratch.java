package app.core;

public class Scratch {
}
