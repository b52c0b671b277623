package app.core;

public class JobEngine {
}
