package app.core;

public class NestMember {
}
