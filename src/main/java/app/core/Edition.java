package app.core;

public class Edition {
}
