package app.core;

public class JobResultHolder {
}
