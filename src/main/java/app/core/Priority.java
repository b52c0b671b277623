package app.core;

public class Priority {
}
