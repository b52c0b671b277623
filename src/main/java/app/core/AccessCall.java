package app.core;

public class AccessCall {
}
