package app.core;

public class ResultTypes {
}
