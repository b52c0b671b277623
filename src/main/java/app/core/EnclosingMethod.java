package app.core;

public class EnclosingMethod {
}
