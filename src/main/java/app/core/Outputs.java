package app.core;

public class Outputs {
}
