package app.core;

public class Fields {
}
