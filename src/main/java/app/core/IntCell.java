package app.core;

public class IntCell {
}
