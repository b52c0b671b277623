package app.core;

public class Results {
}
