package app.core;

public class AccessSubject {
}
