package app.core;

public class Kind2 {
}
