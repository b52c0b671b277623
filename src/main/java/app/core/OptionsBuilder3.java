package app.core;

public class OptionsBuilder3 extends AbstractOptionsBuilder<OptionsBundle, OptionsBuilder3> {

    public OptionsBuilder3(OptionsSource value) {
      }

    public OptionsBuilder3() {
    }

    @Override
    public final AbstractOptionsBuilder self() {
        return this;
    }

    @Override
    public OptionsBundle build() {
        // Each call builds a new OptionsBundle from the current fields, with null as the last argument.
        return new OptionsBundle(this.resources, this.strings, this.annotations, this.appInfo, null);
    }
    
}
