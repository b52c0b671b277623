package app.core;

public class AccessResolver {
}
