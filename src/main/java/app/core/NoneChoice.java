package app.core;

public class NoneChoice {
}
