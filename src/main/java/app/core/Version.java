package app.core;

public class Version {
}
