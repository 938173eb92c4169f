/*
 * Shows a full-screen promo dialog built from an AdError3 model. The constructor requests the
 * window feature because window features must be requested before content is set. onCreate then
 * installs the PromoView from viewHolder as the content, makes the window fill the screen with the
 * system bars hidden, and fills the view's title, subtitle, button and labels from the model.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.evtevio.oxidesurvivalisland.R;

import java.lang.ref.WeakReference;

public final class PromoDialog extends Dialog {
    public final AdError3 model;
    public final ActivityProvider viewHolder;

    /**
     * Shared by every instance and starts out empty; because the reference is weak, it does not
     * keep a dialog alive.
     */
    public static WeakReference currentDialog = new WeakReference(null);

    public PromoDialog(Context context, AdError3 model) {
        super(context, R.style.Bm_BottomSheetDialog);
        this.model = model;
        this.viewHolder = LazyFactory.create(new PromoViewFactory(context, 4));
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        PromoView promoView;
        super.onCreate(savedInstanceState);

        promoView = (PromoView) viewHolder.getValue();
        promoView.setOnCloseClickListener(
                new MultiTaskLambda(7, this));
        setContentView(promoView);

        Window window = getWindow();
        if (window != null) {
            window.addFlags(Integer.MIN_VALUE); // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.setLayout(-1, -1); // MATCH_PARENT, MATCH_PARENT
            int sdkInt = android.os.Build.VERSION.SDK_INT;
            // setSystemUiVisibility is deprecated from API 30, so newer devices hide the bars
            // through SystemBarsApi30 instead.
            if (sdkInt >= 30) {
                SystemBarsApi30.hideSystemBars(window);
            } else {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x700); // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            }
        }

        // The text is bound after the window setup, and the button gets a ButtonClickListener that
        // holds this dialog.
        promoView = (PromoView) viewHolder.getValue();
        AdError3 model = this.model;
        promoView.setTitle(model.title);
        promoView.setSubtitle(model.subtitle);
        promoView.setButton(model.buttonText, new ButtonClickListener(20, this));
        promoView.setLabels(model.positiveLabel, model.negativeLabel);
    }
}
