package app.core;

public class Environments {
}
