package app.core;

public class Builder3 {
}
