package app.core;

public class Parts {
}
