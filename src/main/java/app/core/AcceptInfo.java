package app.core;

public class AcceptInfo {
}
