package app.core;

public class Pending {
}
