package app.core;

public class BuildOwner {
}
