package app.core;

public class PassRange {
}
