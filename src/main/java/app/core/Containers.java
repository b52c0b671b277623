package app.core;

public class Containers {
}
