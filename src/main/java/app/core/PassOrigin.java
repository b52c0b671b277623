package app.core;

public class PassOrigin {
}
