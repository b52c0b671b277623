package app.core;

public class Vector3 {
}
