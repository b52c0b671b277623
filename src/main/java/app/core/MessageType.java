package app.core;

/** A message of a generated message type; builders merge from and into it. */
public abstract class MessageType {
}
