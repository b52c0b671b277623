package app.core;

public class Availability {
}
