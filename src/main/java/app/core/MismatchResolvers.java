package app.core;

public class MismatchResolvers {
}
