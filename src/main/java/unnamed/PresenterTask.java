/*
 * Binds a presenter and an integer selector into a Runnable that, when run, hands the presenter to
 * one of three static methods on r.
 */
package unnamed;

import com.vungle.ads.internal.presenter.r;

/**
 * Runs one of the presenter's actions on the executing thread, chosen by {@code action}.
 */
public final class PresenterTask implements Runnable
{
    public final int action;
    public final r presenter;

    public PresenterTask(final r presenter, final int action) {
        this.action = action;
        this.presenter = presenter;
    }
    
    @Override
    public final void run() {
        final int n = this.action;
        r presenter = null;
        // 0 calls r.c, 1 calls r.e, and any other value, e.g. 2 or -1, falls to the default branch
        // and calls r.d.
        switch (n) {
            default: {
                presenter = this.presenter;
                r.d(presenter);
                break;
            }
            case 1: {
                presenter = this.presenter;
                r.e(presenter);
                break;
            }
            case 0: {
                presenter = this.presenter;
                r.c(presenter);
                break;
            }
        }
    }
}
