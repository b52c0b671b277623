package app.core;

public class Symbol2 {
}
