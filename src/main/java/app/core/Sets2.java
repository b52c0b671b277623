package app.core;

public class Sets2 {
}
