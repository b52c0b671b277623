package app.core;

public class BaseEntity {
}
