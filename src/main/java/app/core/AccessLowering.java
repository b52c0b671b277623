package app.core;

public class AccessLowering {
}
