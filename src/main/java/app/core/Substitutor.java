package app.core;

public class Substitutor {
}
