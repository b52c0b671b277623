package app.core;

public class Ids {
}
