package app.core;

public class Check {
}
