package app.core;

public class Default {
}
