/*
 * A deprecated factory whose create returns a new TaskImpl on every call.
 */
package app.core;

@Deprecated
public class LegacyTaskFactory extends LegacyFactoryBase {
    @Override
    @Deprecated
    public AbstractTask create() {
        return new TaskImpl();
    }


}
