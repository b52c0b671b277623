package app.core;

public class Diagnostics {
}
