package app.core;

public class Hoister {
}
