package app.core;

public class ReasonSet {
}
