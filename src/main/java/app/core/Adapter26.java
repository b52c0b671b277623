package app.core;

public class Adapter26 {
}
