package app.core;

public class Multimap {
}
