package app.core;

public class StarLink {
}
