package app.core;

/** What definitions are looked up through while items are traced. */
public class Env {
}
