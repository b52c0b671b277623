package app.core;

public interface Transformer4 {
   PriorityTask transform(TaskInput input);
}
