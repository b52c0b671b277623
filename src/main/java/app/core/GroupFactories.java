package app.core;

public class GroupFactories {
}
