package app.core;

public class ThrowTerminator {
}
