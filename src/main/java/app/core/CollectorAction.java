package app.core;

public class CollectorAction {
}
