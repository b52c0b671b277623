package app.core;

public interface OperationCallback
{

	/**
	 * Only success carries a target, and failure gets the error instead of a result.
	 */
	void onSuccess(Digestible source, Object result, PendingOperation<?> operation,
				   ExecutionContext context, Digestible target);

	void onCancel();

	void onFailure(Digestible source, Exception error, PendingOperation<?> operation,
				   ExecutionContext context);
}
