package app.core;

public class Followers {
}
