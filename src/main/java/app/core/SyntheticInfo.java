package app.core;

public class SyntheticInfo {
}
