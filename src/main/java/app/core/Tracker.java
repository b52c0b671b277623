package app.core;

public class Tracker {
}
