package app.core;

public class JobCallback {
}
