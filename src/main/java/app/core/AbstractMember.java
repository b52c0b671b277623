package app.core;

public class AbstractMember {
}
