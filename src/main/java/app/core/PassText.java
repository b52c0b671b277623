package app.core;

public class PassText {
}
