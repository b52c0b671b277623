package app.core;

public class Enumerator {
}
