/*
 * Immutable holder for one riquv8CfwjQtAhkg78uHwqc value, fixed at construction.
 */
package com.facebook;

public final class I63tVghktRJJWau7SPkd {
    public final riquv8CfwjQtAhkg78uHwqc MoY9tRQvFJDrxMwb1533Q;

    public I63tVghktRJJWau7SPkd(riquv8CfwjQtAhkg78uHwqc value) {
        this.MoY9tRQvFJDrxMwb1533Q = value;
    }
}
