package app.core;

import java.util.HashSet;

/**
 * What writing the virtual files needs: the app, its options and name mapper, and the consumers
 * that take the bytes in place of the options' program consumer.
 */
public class VirtualFileWriter {
    public final AppView appView;
    public final AppOptions options;
    public final NameMapper nameMapper;
    /** Files whose bytes go to specialConsumer; null when there are none. */
    public HashSet specialFiles;
    public ByteBufferConsumer specialConsumer;
    public ByteBufferConsumer overrideConsumer;

    /**
     * The three consumer fields start null; the constructor sets only appView, options and
     * nameMapper.
     */
    public VirtualFileWriter(AppView appView, AppOptions options, NameMapper nameMapper) {
        this.appView = appView;
        this.options = options;
        this.nameMapper = nameMapper;
    }
}
