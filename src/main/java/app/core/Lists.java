package app.core;

public class Lists {
}
