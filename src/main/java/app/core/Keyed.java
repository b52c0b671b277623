package app.core;

public class Keyed {
}
