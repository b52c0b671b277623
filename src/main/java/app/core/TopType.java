package app.core;

public class TopType {
}
