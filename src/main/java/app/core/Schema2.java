package app.core;

public class Schema2 {
}
