package app.core;

public class UseFilter {
}
