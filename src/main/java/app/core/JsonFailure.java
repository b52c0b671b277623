package app.core;

public class JsonFailure extends RuntimeException {
}
