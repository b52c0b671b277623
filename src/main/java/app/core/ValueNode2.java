/*
 * Chain node that asks its provider for a new value on each getValue call and binds a value
 * unchanged to the target through the context.
 */
package app.core;

/**
 * 包装值提供者的节点
 *
 * @param <T> 值的类型
 */
public final class ValueNode2<T> extends ChainNode<T, T>
{
    public final Provider2<T> source;

    public ValueNode2(Provider2<T> source, NodeLink previousNode)
    {
        super(previousNode);
        this.source = source;
    }

    @Override
    public T getValue()
    {
        return this.source.get2();
    }

    @Override
    public T identity(T value)
    {
        return value;
    }

    @Override
    public void applyTo(T a, BindTarget target, BindingContext context)
    {
        context.bind(target, a);
    }
}
