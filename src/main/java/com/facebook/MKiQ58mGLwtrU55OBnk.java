/*
 * Callback interface taking one jqULoxYAgMw result and returning nothing.
 */
package com.facebook;

public interface MKiQ58mGLwtrU55OBnk {
    void MoY9tRQvFJDrxMwb1533Q(jqULoxYAgMw result);
}
