package app.core;

public class Nop {
}
