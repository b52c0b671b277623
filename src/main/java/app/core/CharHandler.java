package app.core;

public class CharHandler {
}
