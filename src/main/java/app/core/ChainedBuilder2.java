/*
 * Builder whose target and input are public fields; build wraps them in a DefaultProduct, passing
 * null as the third argument.
 */
package app.core;

public class ChainedBuilder2 extends ChainBuilderBase<ChainedBuilder2> {

    public BuildTarget target;
    public BuildInput input;

    public ChainedBuilder2(BuildOwner target) {
    }

    @Override
    public final Product build() {
        return new DefaultProduct(target, input, null);
    }

    @Override
    public ChainBuilderBase withInput(BuildInput input) {
        this.input = input;
        // Returns this builder so further calls can be chained.
        return this;
    }

}
