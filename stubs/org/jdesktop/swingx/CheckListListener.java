// Stand-in for the listener of a check-list component that no published SwingX release has;
// see JXCheckList.
package org.jdesktop.swingx;

import java.util.EventListener;

public interface CheckListListener extends EventListener {

	/**
	 * Rows index to secondIndex changed their check: one row for a toggle, all rows for
	 * setChecked(boolean), -1 and -1 when the list has no rows.
	 */
	void checkListChanged(JXCheckList list, int index, int secondIndex);
}
