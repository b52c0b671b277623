package app.core;

public class Transition {
}
