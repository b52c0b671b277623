package app.core;

public class OoOOooooo {
}
