package app.core;

public class Switchable {
}
