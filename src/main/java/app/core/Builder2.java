package app.core;

public class Builder2 {
}
