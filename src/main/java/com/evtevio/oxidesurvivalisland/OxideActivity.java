/*
 * Unity player activity that passes launch and new intents to TikTokAuthBridge and redacts them
 * afterwards, and feeds key and generic motion events to OxidePhysicalInput before Unity handles
 * them. When Unity asks for command-line arguments, it checks HARDWARE, BOARD, SOC_MODEL,
 * MANUFACTURER and MODEL against fixed decoded strings. It then appends at most one of two decoded
 * arguments through joinWithSeparator.
 */
package com.evtevio.oxidesurvivalisland;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.norrobex.oxide.auth.TikTokAuthBridge;
import com.norrobex.oxide.input.OxidePhysicalInput;

import unnamed.CoreUtils;
import unnamed.StringDecoder;

public final class OxideActivity extends MessagingUnityPlayerActivity {

    /**
     * Only the three haystacks are lowercased; deviceId is used as given, and any null haystack is
     * skipped, so the method returns false only when none of them contains it.
     */
    public static boolean containsDeviceId(String deviceName, String deviceId) {
        String hardware = Build.HARDWARE;
        String board = Build.BOARD;
        return (hardware != null && hardware.toLowerCase().contains(deviceId))
                || (board != null && board.toLowerCase().contains(deviceId))
                || (deviceName != null && deviceName.toLowerCase().contains(deviceId));
    }

    /**
     * Joins with a decoded separator only when both parts are non-empty; for example, base "a"
     * with a null extra returns "a", and an empty base with extra "x" returns "x".
     */
    public static String joinWithSeparator(String base, String extra) {
        if (extra == null || extra.isEmpty()) {
            return base;
        }
        if (base == null || base.isEmpty()) {
            return extra;
        }
        return CoreUtils.toBuilder(base)
                .append(StringDecoder.decode(new byte[]{}))
                .append(extra)
                .toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it is done ahead of the parent activity's own setup.
        OxidePhysicalInput.detectPlatform(this);
        super.onCreate(savedInstanceState);
        Intent authIntent = getIntent();
        // The bridge reads the intent first, and redaction follows, so it is the redacted intent
        // that stays attached to the activity.
        TikTokAuthBridge.handleIntent(this, authIntent);
        TikTokAuthBridge.redactIntent(authIntent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TikTokAuthBridge.handleIntent(this, intent);
        TikTokAuthBridge.redactIntent(intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key is recorded, including those dropped just below; returning true consumes the
        // event so the parent never dispatches it.
        OxidePhysicalInput.recordKey(event);
        if (OxidePhysicalInput.shouldDrop(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        OxidePhysicalInput.recordScroll(event);
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
        if (hasCapture) {
            // findFocus may return null when no view inside the decor view holds focus.
            OxidePhysicalInput.listenCapturedScroll(getWindow().getDecorView().findFocus());
        }
    }

    @Override
    public String updateUnityCommandLineArguments(String cmdLine) {
        int sdkInt = Build.VERSION.SDK_INT;
        String hardware = Build.HARDWARE;
        String board = Build.BOARD;
        // SOC_MODEL exists only from API 31, so older devices compare against a decoded fallback;
        // containsDeviceId still checks HARDWARE and BOARD, so a match can come from those alone.
        String socModel = sdkInt >= Build.VERSION_CODES.S ? Build.SOC_MODEL : StringDecoder.decode(new byte[]{});

        // The first identifier is tested only on API 35 and above; each of the others is tested on
        // every version.
        boolean isListedSoc = (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM && containsDeviceId(socModel, StringDecoder.decode(new byte[]{}))) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{}));

        String manufacturer = Build.MANUFACTURER;
        // Only the first identifier also requires a manufacturer prefix, matched against the
        // lowercased manufacturer; the rest match on chip identity alone.
        boolean isSpecificChipset = (manufacturer.toLowerCase().startsWith(StringDecoder.decode(new byte[]{})) &&
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{}))) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{})) ||
                containsDeviceId(socModel, StringDecoder.decode(new byte[]{}));

        String modelName = Build.MODEL;
        // Some prefixes are matched case-sensitively, some against the lowercased model, and the
        // last two need an exact case-insensitive match; two prefixes count only on API 35 and
        // above.
        boolean isExcludedModel = modelName.startsWith(StringDecoder.decode(new byte[]{}))
                || modelName.startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.toLowerCase().startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.toLowerCase().startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.toLowerCase().startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.toLowerCase().startsWith(StringDecoder.decode(new byte[]{})) ||
                (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
                        (modelName.toLowerCase().startsWith(StringDecoder.decode(new byte[]{})) ||
                                modelName.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}))))
                || modelName.toLowerCase().startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.toLowerCase().startsWith(StringDecoder.decode(new byte[]{})) ||
                modelName.equalsIgnoreCase(StringDecoder.decode(new byte[]{})) ||
                modelName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}));

        // Uses a case-sensitive exact manufacturer match together with a model prefix.
        boolean isManufacturerModel = manufacturer.equals(StringDecoder.decode(new byte[]{})) &&
                modelName.startsWith(StringDecoder.decode(new byte[]{}));

        // The three chip and model groups take precedence, so a device that also matches the
        // manufacturer rule gets only this first argument.
        if (isSpecificChipset || isListedSoc || isExcludedModel) {
            return joinWithSeparator(cmdLine, StringDecoder.decode(new byte[]{}));
        }
        if (isManufacturerModel) {
            return joinWithSeparator(cmdLine, StringDecoder.decode(new byte[]{}));
        }
        // Devices that match none of the rules get Unity's arguments back unchanged.
        return cmdLine;
    }
}
