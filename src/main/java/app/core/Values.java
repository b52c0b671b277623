package app.core;

public class Values {
}
