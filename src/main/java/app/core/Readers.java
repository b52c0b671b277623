package app.core;

public class Readers {
}
