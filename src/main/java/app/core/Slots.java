package app.core;

public class Slots {
}
