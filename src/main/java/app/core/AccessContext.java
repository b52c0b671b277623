package app.core;

public class AccessContext {
}
