package app.core;

public class Conditions {
}
