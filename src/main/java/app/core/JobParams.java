package app.core;

public class JobParams {
}
