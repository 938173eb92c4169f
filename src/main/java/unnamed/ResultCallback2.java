package unnamed;

import com.google.android.gms.internal.ads.zzcdf;

public interface ResultCallback2 {
	void onFinished();

	void onOpened();

	void onResult(zzcdf status);
}
