package com.ng.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Main-thread UI helpers that find the foreground activity by reflection.
 */
public class NativeHelper {    
    public static int dpToPx(Activity activity, int dp) {
        return dp(activity, dp);
    }
    private static int dp(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Truncates toward zero. For example, 12 dp at density 2.75 gives 33 px.
        return (int) (dp * density);
    }

    /**
     * Retries every 200 ms until a non-paused activity is found, with no limit on attempts.
     */
    public static void finishActivity() {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = getCurrentActivity();
                if (activity != null) {
                    activity.finish();
                    activity.finishAndRemoveTask();
                } else {
                    handler.postDelayed(this, 200);
                }
            }
        });
    }


    /**
     * Reads ActivityThread's internal activity map and returns the first record whose paused flag
     * is false, or null on any reflection failure.
     */
    private static Activity getForegroundActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getDeclaredMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            ArrayMap activities = (ArrayMap) activitiesField.get(activityThread);
            for (int i = 0; i < activities.size(); i++) {
                Object activityRecord = activities.valueAt(i);
                Field activityField = activityRecord.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(activityRecord);

                Field pausedField = activityRecord.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                boolean isPaused = pausedField.getBoolean(activityRecord);

                // With several resumed activities, whichever comes first in map order wins.
                if (!isPaused) {
                    return activity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Activity getCurrentActivity() {
        return getForegroundActivity();
    }

    /**
     * Like finishActivity(), this retries every 200 ms until an activity is available, so the
     * toast can appear late.
     */
    public static void showToast(final String text) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = getCurrentActivity();
                if (activity != null) {
                    LinearLayout toastLayout = new LinearLayout(activity);
                    toastLayout.setOrientation(LinearLayout.HORIZONTAL);
                    int padding = dpToPx(activity, 12);
                    toastLayout.setPadding(padding, padding, padding, padding);
                    toastLayout.setGravity(Gravity.CENTER_VERTICAL);
	
                    GradientDrawable background = new GradientDrawable();
                    // The high byte is alpha, so the background is slightly translucent.
                    background.setColor(0xEE323232);
                    background.setCornerRadius(dpToPx(activity, 16));
                    toastLayout.setBackground(background);
	
	
                    TextView toastText = new TextView(activity);
                    toastText.setText(text);
                    toastText.setGravity(Gravity.CENTER);
                    toastText.setTextColor(Color.WHITE);
                    toastText.setTextSize(14);
                    toastText.setMaxLines(5);
                    toastText.setEllipsize(null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    );
	
	
                    toastText.setLayoutParams(params);
                    toastLayout.addView(toastText);
	
	
                    // The application context is used so the toast does not hold the activity.
                    Toast toast = new Toast(activity.getApplicationContext());
                    toast.setView(toastLayout);
                    toast.setDuration(Toast.LENGTH_LONG);
                    // The y offset lifts the toast 64 dp above the bottom edge.
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dpToPx(activity, 64));
                    toast.show();
                } else {
                    handler.postDelayed(this, 200);
                }
            }
        });
    }
}
