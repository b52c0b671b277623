package app.core;

/**
 * Each constructor passes its arguments straight to CompilerBaseRuntime.
 */
public final class CompilerRuntimeException extends CompilerBaseRuntime
{
	/** 序列化标识 */
	private static final long serialVersionUID = 1L;

	/**
	 * 构造一个包含错误信息的异常实例
	 * 
	 * @param msg 异常描述信息
	 */
	public CompilerRuntimeException(String msg)
	{
		super(msg);
	}

	/**
	 * 构造一个带错误信息和异常因由的异常实例
	 * 
	 * @param msg   异常描述信息
	 * @param cause 引发此异常的原始异常对象
	 */
	public CompilerRuntimeException(String msg, Throwable cause)
	{
		super(msg, cause);
	}

	/**
	 * 构造一个基于已有异常的异常实例
	 * 
	 * @param cause 引发此异常的原始异常对象
	 */
	public CompilerRuntimeException(Throwable cause)
	{
		super(cause);
	}
}
