/*
 * Margin layout parameters that hold constraint targets, biases and size flags, with -1 (or -1.0f)
 * as the unset marker for most of them. resolveMatchConstraints derives the size-specified flags
 * from width and height. When any of three vertical fields is set, it also attaches a
 * MatchConstraintResolver. resolveLayoutDirection copies the raw fields into the resolved* fields,
 * sending four direction-dependent inputs to different slots for right-to-left and left-to-right
 * layouts and mirroring biases where needed. The resolved fields are rebuilt from scratch on each
 * resolveLayoutDirection call, so the raw fields stay the source of truth.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ConstraintLayoutParams extends ViewGroup.MarginLayoutParams {

    public int startToEnd;
    public int endToStart;
    public float horizontalBias;
    public int topToBottom;
    public int rightToLeft;
    public int rightToLeftFallback;
    public int topToTop;
    public int bottomToBottom;
    public int bottomToTop;
    public int circleRadius;
    public int circleOffset;

    public int baselineToTop;
    public int baselineToBottom;
    public int baselineToBaseline;

    public int bottomToBottomMargin;

    public float verticalBias;
    public boolean hasCircleConstraint;
    public float circleAngle;
    public int leftToLeft;
    public int leftToLeftRaw;
    public int rightToRight;
    public int rightToRightRaw;
    public int leftToRight;
    public int rightToLeftDefault;
    public int startRaw;
    public int endToEnd;
    public float dimensionRatioValue;
    public int verticalChainStyle;
    public int horizontalChainStyle;
    public float matchConstraintPercent;
    public float verticalWeight;
    public float horizontalWeight;
    public int widthDefault;
    public int heightDefault;
    public int matchConstraintMode;
    public boolean isGuideline;
    public int orientation;
    public int guidelineBegin;
    public int guidelineEnd;

    public boolean widthSpecified;
    public boolean heightResolved;
    public boolean widthWrapFlag;
    public boolean heightWrapFlag;
    /**
     * Set only by resolveMatchConstraints; resolveLayoutDirection mirrors the vertical values only
     * if this was set beforehand.
     */
    public boolean matchConstraintsActive;
    /**
     * Kept across calls when it already is a MatchConstraintResolver, and replaced otherwise,
     * including when null.
     */
    public LayoutResolver constraintResolver;
    public String referenceTag;
    /**
     * Output fields written by resolveLayoutDirection; each call resets them before filling them
     * from the raw fields.
     */
    public int resolvedLeftToLeft;
    public int resolvedEndToStart;
    public int resolvedLeftToRight;
    public int resolvedRightToLeft;
    public int resolvedRightToRight;
    public int resolvedEndToEnd;
    public float resolvedHorizontalBias;

    public int resolvedBottomToBottom;
    public int resolvedBottomToTop;
    public float resolvedVerticalBias;
    public int goneMarginLeft;
    public int goneMarginRight;
    public int goneMarginTop;
    public int goneMarginBottom;
    public int baselineOffset;
    /**
     * Left unset it is 0.0f, so the mirrored horizontal bias in a right-to-left layout becomes
     * 1.0f.
     */
    public float horizontalBiasDefault;

    {
        // The instance initializer runs before every constructor body, so all three constructors
        // start with these fields at -1, meaning unset; fields left out here, such as topToBottom,
        // start at 0.
        this.startToEnd = this.endToStart = this.rightToLeft = this.rightToLeftFallback = -1;
        this.circleRadius = this.bottomToBottomMargin = this.leftToLeft = this.leftToLeftRaw = -1;
        this.rightToRight = this.rightToRightRaw = this.leftToRight = this.rightToLeftDefault = -1;
        this.startRaw = this.endToEnd = -1;
        this.verticalBias = -1.0f;
    }

    public ConstraintLayoutParams(int width, int height) {
        super(width, height);
    }

    public final void resolveMatchConstraints() {
        // Start from both dimensions specified, then clear each flag below when the size is
        // wrap-with-flag, match-parent or zero.
        this.matchConstraintsActive = false;
        this.widthSpecified = true;
        this.heightResolved = true;
        // The original width is kept in a local so the later checks still see it after this.width
        // is rewritten to -2.
        int width = this.width;
        // -2 is WRAP_CONTENT; with widthWrapFlag set, such as a width converted from 0 by the
        // block below on an earlier call, it stays unspecified and widthDefault is pinned to 1.
        if (width == -2 && this.widthWrapFlag) {
            this.widthSpecified = false;
            this.widthDefault = 1;
        }
        int height = this.height;
        if (height == -2 && this.heightWrapFlag) {
            this.heightResolved = false;
            this.heightDefault = 1;
        }
        // 0 and MATCH_PARENT (-1) both leave the width unspecified. Example: width 0 with
        // widthDefault 1 becomes width -2 with widthWrapFlag true, and a second call takes the
        // branch above instead, so repeated calls give the same result.
        if (width == 0 || width == -1) {
            this.widthSpecified = false;
            if (width == 0 && this.widthDefault == 1) {
                this.width = -2;
                this.widthWrapFlag = true;
            }
        }
        // Same rules for the height, using heightDefault and heightWrapFlag.
        if (height == 0 || height == -1) {
            this.heightResolved = false;
            if (height == 0 && this.heightDefault == 1) {
                this.height = -2;
                this.heightWrapFlag = true;
            }
        }
        // If any of these three -1 sentinels is set, both dimensions are forced back to specified
        // and the resolver is switched on, overriding the flags computed above.
        if (this.verticalBias != -1.0f || this.circleRadius != -1 || this.bottomToBottomMargin != -1) {
            this.matchConstraintsActive = true;
            this.widthSpecified = true;
            this.heightResolved = true;
            // A null resolver or one of another type is replaced; the resolver's mode is then
            // refreshed from matchConstraintMode on every call.
            if (!(this.constraintResolver instanceof MatchConstraintResolver)) {
                this.constraintResolver = new MatchConstraintResolver();
            }
            ((MatchConstraintResolver) this.constraintResolver).setResolverMode(this.matchConstraintMode);
        }
    }

    /**
     * Rebuilds the resolved constraint fields for the given direction. Margins are saved before
     * super so they can be put back if the superclass's start/end margin resolution leaves left or
     * right at zero or below.
     */
    @Override
    public final void resolveLayoutDirection(int layoutDirection) {
        int savedLeftMargin = this.leftMargin;
        int savedRightMargin = this.rightMargin;
        super.resolveLayoutDirection(layoutDirection);
        // The four horizontal outputs start unset and the rest start as plain copies, so an input
        // left at -1 keeps its default below.
        this.resolvedLeftToLeft = -1;
        this.resolvedEndToStart = -1;
        this.resolvedLeftToRight = -1;
        this.resolvedRightToLeft = -1;
        this.resolvedRightToRight = this.leftToRight;
        this.resolvedEndToEnd = this.endToEnd;
        this.resolvedHorizontalBias = this.horizontalBiasDefault;
        this.resolvedBottomToBottom = this.circleRadius;
        this.resolvedBottomToTop = this.bottomToBottomMargin;
        this.resolvedVerticalBias = this.verticalBias;
        // Right-to-left layout
        if (1 == getLayoutDirection()) {
            // Becomes true when any of four start/end-style inputs is used; rightToRightRaw and
            // rightToRight do not trigger the bias flip.
            boolean mirrored = false;
            int startRaw = this.startRaw;
            // startRaw wins over endToStart here, because the else skips endToStart when both are
            // set; the left-to-right branch applies both.
            if (startRaw != -1) {
                this.resolvedLeftToLeft = startRaw;
                mirrored = true;
            } else {
                int endToStart = this.endToStart;
                if (endToStart != -1) {
                    this.resolvedEndToStart = endToStart;
                    mirrored = true;
                }
            }
            int startToEnd = this.startToEnd;
            if (startToEnd != -1) {
                this.resolvedRightToLeft = startToEnd;
                mirrored = true;
            }
            int leftToLeftRaw = this.leftToLeftRaw;
            if (leftToLeftRaw != -1) {
                this.resolvedLeftToRight = leftToLeftRaw;
                mirrored = true;
            }
            int rightToRightRaw = this.rightToRightRaw;
            if (rightToRightRaw != -1) {
                this.resolvedEndToEnd = rightToRightRaw;
            }
            int rightToRight = this.rightToRight;
            if (rightToRight != -1) {
                this.resolvedRightToRight = rightToRight;
            }
            if (mirrored) {
                // Example: horizontalBiasDefault 0.3 resolves to 0.7, and the unset 0.0f resolves
                // to 1.0f.
                this.resolvedHorizontalBias = 1.0f - this.horizontalBiasDefault;
            }
            // Vertical values are mirrored only in mode 1 after resolveMatchConstraints set
            // matchConstraintsActive. They are tried in the order verticalBias, circleRadius,
            // bottomToBottomMargin, and the first one set clears the other outputs.
            if (this.matchConstraintsActive && this.matchConstraintMode == 1) {
                float verticalBias = this.verticalBias;
                if (verticalBias != -1.0f) {
                    this.resolvedVerticalBias = 1.0f - verticalBias;
                    this.resolvedBottomToBottom = -1;
                    this.resolvedBottomToTop = -1;
                } else {
                    int circleRadius = this.circleRadius;
                    if (circleRadius != -1) {
                        // circleRadius moves from its default slot resolvedBottomToBottom to
                        // resolvedBottomToTop, and bottomToBottomMargin moves the other way.
                        this.resolvedBottomToTop = circleRadius;
                        this.resolvedBottomToBottom = -1;
                        this.resolvedVerticalBias = -1.0f;
                    } else {
                        int bottomToBottomMargin = this.bottomToBottomMargin;
                        if (bottomToBottomMargin != -1) {
                            this.resolvedBottomToBottom = bottomToBottomMargin;
                            this.resolvedBottomToTop = -1;
                            this.resolvedVerticalBias = -1.0f;
                        }
                    }
                }
            }
        } else {
            // Left-to-right swaps the right-to-left slots. startRaw and startToEnd trade
            // resolvedLeftToLeft and resolvedRightToLeft, endToStart and leftToLeftRaw trade
            // resolvedEndToStart and resolvedLeftToRight, and the two right-side inputs trade
            // resolvedRightToRight and resolvedEndToEnd, with no bias change.
            int startRaw = this.startRaw;
            if (startRaw != -1) {
                this.resolvedRightToLeft = startRaw;
            }
            int endToStart = this.endToStart;
            if (endToStart != -1) {
                this.resolvedLeftToRight = endToStart;
            }
            int startToEnd = this.startToEnd;
            if (startToEnd != -1) {
                this.resolvedLeftToLeft = startToEnd;
            }
            int leftToLeftRaw = this.leftToLeftRaw;
            if (leftToLeftRaw != -1) {
                this.resolvedEndToStart = leftToLeftRaw;
            }
            int rightToRightRaw = this.rightToRightRaw;
            if (rightToRightRaw != -1) {
                this.resolvedRightToRight = rightToRightRaw;
            }
            int rightToRight = this.rightToRight;
            if (rightToRight != -1) {
                this.resolvedEndToEnd = rightToRight;
            }
        }
        // Fallback used only when none of the four direction-dependent inputs is set; it works the
        // same way for both directions.
        if (this.startToEnd == -1 && this.leftToLeftRaw == -1 && this.endToStart == -1 && this.startRaw == -1) {
            int leftToLeft = this.leftToLeft;
            if (leftToLeft != -1) {
                this.resolvedLeftToLeft = leftToLeft;
                // If super's resolution cleared a positive right margin, the value saved before
                // the call is put back.
                if (this.rightMargin <= 0 && savedRightMargin > 0) {
                    this.rightMargin = savedRightMargin;
                }
            } else {
                int rightToLeftDefault = this.rightToLeftDefault;
                if (rightToLeftDefault != -1) {
                    this.resolvedEndToStart = rightToLeftDefault;
                    if (this.rightMargin <= 0 && savedRightMargin > 0) {
                        this.rightMargin = savedRightMargin;
                    }
                }
            }
            // rightToLeft takes precedence over rightToLeftFallback; both returns end the method
            // just as falling through would.
            int rightToLeft = this.rightToLeft;
            if (rightToLeft != -1) {
                this.resolvedLeftToRight = rightToLeft;
                if (this.leftMargin <= 0 && savedLeftMargin > 0) {
                    this.leftMargin = savedLeftMargin;
                    return;
                }
                return;
            }
            int rightToLeftFallback = this.rightToLeftFallback;
            if (rightToLeftFallback != -1) {
                this.resolvedRightToLeft = rightToLeftFallback;
                if (this.leftMargin <= 0 && savedLeftMargin > 0) {
                    this.leftMargin = savedLeftMargin;
                }
            }
        }
    }

    public ConstraintLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ConstraintLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
