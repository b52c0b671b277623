package app.core;

public class AccessResults {
}
