/*
 * Each produce call passes the shared default dependency to ClassResolver.verify, then pulls a
 * SourceValue from the stored provider and wraps both in a ProducedResult with 0.
 */
package unnamed;

public final class ResultProducer implements Provider4 {
    public final Provider2 source;

    public ResultProducer(Provider3 provider3) {
        this.source = provider3;
    }

    @Override
    public final ProducedResult produce() {
        SharedDependency dependency = SharedDependencies.DEFAULT;
        ClassResolver.verify(dependency);
        return new ProducedResult(0, dependency, (SourceValue) this.source.provide());
    }
}
