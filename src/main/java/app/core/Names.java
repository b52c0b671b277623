package app.core;

public class Names {
}
