package app.core;

public class ShowTrigger {
}
