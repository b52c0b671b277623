package app.core;

public class ParentResolvers {
}
