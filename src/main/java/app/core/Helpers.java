package app.core;

public class Helpers {
}
