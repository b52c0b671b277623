package app.core;

public class ReplaceTypeErrors {
}
