package app.core;

public class Phi {
}
