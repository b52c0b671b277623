package app.core;

public class Match {
}
