package app.core;

public class Transformer2 {
}
