/*
 * Renders one AdUiElement as a three-argument function of the element, a Composer and change
 * flags. It uses a click callback, an enabled flag and fill, stroke and text colors captured at
 * construction. It first settles whether the element changed and may skip the whole call, then
 * branches on the element's runtime type. An empty element yields an empty group, a text element
 * becomes a TextButtonRenderer button, and a SessionContext is drawn through
 * dJ8ciKQ9yCZjdCYXaN.Ox15pBruyeyXlX8RFOt, each inside its own group.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.facebook.appevents.dJ8ciKQ9yCZjdCYXaN;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.TextButtonRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.LocalValues;
import unnamed.Composer;
import unnamed.ErrorSink;
import unnamed.ComposeUnit;
import unnamed.ComposeUnitHolder;
import unnamed.ColorValue;
import unnamed.AtomicHelper;
import unnamed.LocalValuesKey;
import unnamed.Assertions2;

public final class VastElementRenderer implements Function3 {
    public final boolean $enabled;
    public final long $fillColor;
    public final Function0 $onClick;
    public final long $strokeColor;
    public final long $textColor;

    public VastElementRenderer(Function0 onClick, boolean enabled, long fillColor, long strokeColor, long textColor) {
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$fillColor = fillColor;
        this.$strokeColor = strokeColor;
        this.$textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((AdUiElement) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public final Unit invoke(AdUiElement item, Composer composer, int i) {
        // When bits 2 and 4 are both clear, the element's change state is unknown, so the composer
        // is asked and the answer is recorded as 4 (changed) or 2 (unchanged).
        if ((i & 6) == 0) {
            i |= composer.changed(item) ? 4 : 2;
        }
        // Skipping needs bits 16 and 2 set and bit 1 clear. For i = 18, 18 & 19 = 18, so the call
        // may skip; for i = 20, 20 & 19 = 16, so it is never skipped.
        if ((i & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeUnit unitHolder = ComposeUnitHolder.INSTANCE;
        ErrorSink errorSink = ((LocalValues) composer.consume(LocalValuesKey.INSTANCE)).errorSink;
        if (item instanceof EmptyAdUiElement) {
            composer.startGroup(1000868650);
            composer.endGroup(false);
        } else if (item instanceof TextAdUiElement) {
            composer.startGroup(1001210766);
            TextAdUiElement textItem = (TextAdUiElement) item;
            // Anchor, text, text size, padding and button size come from the element, while the
            // click callback, enabled flag and fill and stroke colors come from this renderer.
            TextButtonRenderer.render(textItem.anchor, this.$onClick, null, this.$enabled, textItem.text, this.$fillColor, this.$strokeColor, textItem.textSize, textItem.padding, textItem.buttonSize, composer, 0, 4);
            composer.endGroup(false);
        } else if (item instanceof SessionContext) {
            composer.startGroup(1002473427);
            SessionContext element = (SessionContext) item;
            long textColor = element.textColor;
            // An unspecified element color falls back to the renderer's text color
            long elementTextColor = ColorValue.areEqual(textColor, ColorValue.UNSPECIFIED) ? this.$textColor : textColor;
            dJ8ciKQ9yCZjdCYXaN.Ox15pBruyeyXlX8RFOt(element.state, element.anchor, element.style, element.offset, element.padding, element.fontSize, AtomicHelper.pack(120, 20), element.backgroundColor, element.label, element.icon, elementTextColor, this.$onClick, composer, 1572864);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1491734588);
            composer.endGroup(false);
            Assertions2.unreachable();
            return null;
        }
        return Unit.INSTANCE;
    }
}
