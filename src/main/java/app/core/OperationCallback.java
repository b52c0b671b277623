/*
 * Receives an operation's outcome: success with its result and target, cancellation, or failure
 * with its exception.
 */
package app.core;

public interface OperationCallback
{

	void onSuccess(Digestible source, Object result, DataFetcher<?> operation,
				   ExecutionContext context, Digestible target);

	void onCancel();

	void onFailure(Digestible source, Exception error, DataFetcher<?> operation,
				   ExecutionContext context);
}
