package app.core;

public class OptionsBuilder3 extends AbstractOptionsBuilder<Node3, OptionsBuilder3> {

    public OptionsBuilder3(OptionsSource value) {
      }

    public OptionsBuilder3() {
    }

    @Override
    public final AbstractOptionsBuilder self() {
        return this;
    }

    @Override
    public Node3 build() {
        // Each call builds a new Node3 from the current fields, with null as the last argument.
        return new Node3(this.resources, this.strings, this.annotations, this.appInfo, null);
    }
    
}
