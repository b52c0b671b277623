package app.core;

public class Env {
}
