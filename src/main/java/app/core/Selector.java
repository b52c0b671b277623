package app.core;

public class Selector {
}
