package app.core;

public class ActiveResources {
}
