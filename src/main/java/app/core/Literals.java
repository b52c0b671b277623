package app.core;

public class Literals {
}
