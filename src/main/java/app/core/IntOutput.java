package app.core;

public class IntOutput {
}
