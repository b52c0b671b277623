package app.core;

public class ResultWrapper {
}
