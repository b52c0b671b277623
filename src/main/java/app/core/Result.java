package app.core;

public class Result {
}
