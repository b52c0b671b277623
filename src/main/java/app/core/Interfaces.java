package app.core;

public class Interfaces {
}
