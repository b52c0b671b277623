package app.core;

public class Seeder {
}
