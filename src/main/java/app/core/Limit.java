package app.core;

public class Limit {
}
