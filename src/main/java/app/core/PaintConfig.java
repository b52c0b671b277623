package app.core;

public class PaintConfig {
    public String name;
    public CodeLabel primary;
    public CodeLabel secondary;
    public CodeLabel tertiary;
    
    public PaintConfig(ConfigSource parser) {
    }
    
    public PaintConfig() {
    }
}
