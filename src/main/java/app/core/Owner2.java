package app.core;

public class Owner2 {
}
