package app.core;

public class EmptyResult {
}
