/*
 * Holds two mutable raw-typed lists that start empty; the fields are never reassigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {

	public final ArrayList firstList = new ArrayList<>();
	public final ArrayList secondList = new ArrayList<>();

}
