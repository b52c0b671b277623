package app.core;

public class FutureStopper {
}
