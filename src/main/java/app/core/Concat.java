package app.core;

public class Concat {
}
