package app.core;

public class OverrideResolvers {
}
