package app.core;

/** A message: AbstractMessage and the messages of generated code are ones. */
public class Message extends BaseMessage {
}
