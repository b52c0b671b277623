package app.core;

public class Source2 {
}
