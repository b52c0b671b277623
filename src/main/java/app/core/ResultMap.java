package app.core;

public class ResultMap {
}
