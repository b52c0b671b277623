package app.core;

public class Unknown {
}
