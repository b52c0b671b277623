package app.core;

public class SetAsList {
}
