package app.core;

public class Cleaner {
}
