/*
 * Radio button that adds support tinting for its button drawable and its background, and applies
 * compound drawable tints through a text helper. The button helper keeps the button tint list and
 * mode, and the background helper handles the background tint. Setters store a value in a helper
 * and reapply the tint, and drawable state changes reapply the background and compound tints.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatBackgroundHelper;
import androidx.appcompat.widget.AppCompatTextHelper;

import com.evtevio.oxidesurvivalisland.R;

public final class TintableRadioButton extends RadioButton {
   /**
    * Java runs this initializer only after the RadioButton constructor returns, so overridden
    * methods the superclass calls during construction see null here; the null checks below depend
    * on that.
    */
   public final CompoundButtonHelper buttonHelper = new CompoundButtonHelper(this);
   /**
    * Assigned in the constructor body after super() returns, so it is also null while the
    * superclass constructor runs.
    */
   @Nullable
   public final AppCompatBackgroundHelper backgroundHelper;
   @Nullable
   public final AppCompatTextHelper textHelper;

   /**
    * Reapplies the background and compound drawable tints on each state change, so state-based
    * colour lists follow states such as checked or pressed.
    */
   @Override
   public final void drawableStateChanged() {
      super.drawableStateChanged();
      AppCompatBackgroundHelper background = this.backgroundHelper;
      if (background != null) {
         background.applySupportBackgroundTint();
      }

      AppCompatTextHelper text = this.textHelper;
      if (text != null) {
         text.applyCompoundDrawablesTints();
      }

   }

   @Override
   public int getCompoundPaddingLeft() {
      int textPaddingLeft = super.getCompoundPaddingLeft();
      CompoundButtonHelper helper = this.buttonHelper;
      if (helper != null) {
         // The button helper adds no extra padding.
         helper.getClass();
      }
      return textPaddingLeft;
   }

   @Nullable
   public ColorStateList getSupportBackgroundTintList() {
      AppCompatBackgroundHelper helper = this.backgroundHelper;
      return helper != null ? helper.getSupportBackgroundTintList() : null;
   }

   @Nullable
   public PorterDuff.Mode getSupportBackgroundTintMode() {
      AppCompatBackgroundHelper helper = this.backgroundHelper;
      return helper != null ? helper.getSupportBackgroundTintMode() : null;
   }

   @Nullable
   public ColorStateList getSupportButtonTintList() {
      CompoundButtonHelper helper = this.buttonHelper;
      return helper != null ? helper.buttonTintList : null;
   }

   @Nullable
   public PorterDuff.Mode getSupportButtonTintMode() {
      CompoundButtonHelper helper = this.buttonHelper;
      return helper != null ? helper.buttonTintMode : null;
   }

   @Override
   public void setBackgroundDrawable(@Nullable Drawable background) {
      super.setBackgroundDrawable(background);
      AppCompatBackgroundHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.RibJOmfXZOv1zDUST1rH54YoLW();
      }

   }

   @Override
   public void setBackgroundResource(int backgroundResId) {
      super.setBackgroundResource(backgroundResId);
      AppCompatBackgroundHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.onSetBackgroundResource(backgroundResId);
      }

   }

   /**
    * When skipNextApply is false, the call sets it and tints the button; a call made while it is
    * true only clears it and returns after the superclass has set the drawable.
    */
   @Override
   public void setButtonDrawable(@Nullable Drawable buttonDrawable) {
      super.setButtonDrawable(buttonDrawable);
      CompoundButtonHelper helper = this.buttonHelper;
      if (helper != null) {
         // Skip the tint pass that our own tint application triggers.
         if (helper.skipNextApply) {
            helper.skipNextApply = false;
            return;
         }
         helper.skipNextApply = true;
         helper.applyButtonTint();
      }

   }

   /**
    * Resolves the resource through DrawableLoader and routes it through the Drawable overload, so
    * it gets the same tint handling.
    */
   @Override
   public void setButtonDrawable(int buttonDrawable) {
      this.setButtonDrawable(DrawableLoader.getDrawable(this.getContext(), buttonDrawable));
   }

   public void setSupportBackgroundTintList(@Nullable ColorStateList tintList) {
      AppCompatBackgroundHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.setSupportBackgroundTintList(tintList);
      }

   }

   public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
      AppCompatBackgroundHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.setSupportBackgroundTintMode(tintMode);
      }

   }

   /**
    * Stores the list, sets hasButtonTint to record that a tint was given, then reapplies the tint
    * at once.
    */
   public void setSupportButtonTintList(@Nullable ColorStateList tintList) {
      CompoundButtonHelper helper = this.buttonHelper;
      if (helper != null) {
         helper.buttonTintList = tintList;
         helper.hasButtonTint = true;
         helper.applyButtonTint();
      }

   }

   public void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode) {
      CompoundButtonHelper helper = this.buttonHelper;
      if (helper != null) {
         helper.buttonTintMode = tintMode;
         helper.hasButtonTintMode = true;
         helper.applyButtonTint();
      }

   }

   /**
    * The button helper reads the attributes first, then each of the other two helpers is created
    * and loads from the same attrs with radioButtonStyle as the default style.
    */
   public TintableRadioButton(Context context, AttributeSet attrs) {
      // Calling themed as an argument is the only way to act on the context before super() runs.
      super(themed(context), attrs, R.attr.radioButtonStyle);
      this.buttonHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
      this.backgroundHelper = new AppCompatBackgroundHelper(this);
      this.backgroundHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
      this.textHelper = new AppCompatTextHelper(this);
      this.textHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
   }

   // Applies the theme to the context before the superclass is constructed.
   private static Context themed(Context context) {
      ThemeInit.applyTheme(context);
      return context;
   }
}
