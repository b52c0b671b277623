package app.core;

public class Literal2 {
}
