package app.core;

public class InterceptErrors {
}
