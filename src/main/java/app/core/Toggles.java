package app.core;

public class Toggles {
}
