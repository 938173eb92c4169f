/*
 * Attaches one throwable as suppressed by another, using the platform method unless the stored SDK
 * version is below 19.
 */
package unnamed;

public class SuppressionReporter extends ThrowableSupport {
	public SuppressionReporter() {
		super(0);
	}

	@Override
	public final void addSuppressed(Throwable throwable, Throwable throwable2) {
		throwable.getClass();
		throwable2.getClass();
		Integer num = SdkVersionHolder.sdkVersion;
		// A null version is treated the same as 19 or above.
		if (num != null && num.intValue() < 19) {
			super.addSuppressed(throwable, throwable2);
		} else {
			throwable.addSuppressed(throwable2);
		}
	}

	public SuppressionReporter(int i) {
		super(0);
	}
}
