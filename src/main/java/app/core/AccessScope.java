package app.core;

public class AccessScope {
}
