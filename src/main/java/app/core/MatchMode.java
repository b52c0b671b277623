package app.core;

public class MatchMode {
}
