package app.core;

public class Handler3 {
}
