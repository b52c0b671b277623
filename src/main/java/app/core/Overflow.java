package app.core;

public class Overflow {
}
