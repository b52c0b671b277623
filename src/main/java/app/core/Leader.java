package app.core;

public class Leader {
}
