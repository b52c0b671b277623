package app.core;

public class AppBaseException {
}
