/*
 * Maps any string, ignoring its value, to a wrapped config task built from the stored owner and
 * config. It also raises a shared flag so the creator can see that apply ran.
 */
package unnamed;

import java.util.function.Function;

public final class FlaggedStringMapper implements Function<String, WrappedTask> {
    public final Owner owner;
    public final ResultHolder config;
    /**
     * The array must have at least one element, or apply throws ArrayIndexOutOfBoundsException.
     */
    public final boolean[] completed;

    public FlaggedStringMapper(Owner owner, ResultHolder config, boolean[] completed) {
		this.owner = owner;
		this.config = config;
		this.completed = completed;
	}

    @Override
    public final WrappedTask apply(
            String value
    ) {
        ConfigTask task = new ConfigTask(
                owner,
                config
        );
        WrappedTask wrapped = new WrappedTask(
                task
        );
        completed[0] = true;
        return wrapped;
    }
}
