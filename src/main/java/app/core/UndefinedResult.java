package app.core;

public class UndefinedResult {
}
