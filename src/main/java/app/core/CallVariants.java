package app.core;

public class CallVariants {
}
