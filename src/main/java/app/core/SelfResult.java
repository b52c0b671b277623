package app.core;

public class SelfResult {
}
