package app.core;

public class Builder4 {
}
