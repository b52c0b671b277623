package app.core;

public class Token3 {
}
