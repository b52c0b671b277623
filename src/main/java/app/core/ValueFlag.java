package app.core;

public class ValueFlag {
}
