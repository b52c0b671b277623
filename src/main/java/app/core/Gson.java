package app.core;

public class Gson {
}
