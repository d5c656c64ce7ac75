// Stand-in for a check-list component that no published SwingX release has: a JList whose rows
// show a check box that a mouse click toggles, with the check flags kept beside the model.
package org.jdesktop.swingx;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;

public class JXCheckList extends JList<Object> {

	private static final long serialVersionUID = 1L;

	private boolean[] checked = new boolean[0];

	public JXCheckList() {
		setCellRenderer(new ListCellRenderer<Object>() {
			private final JCheckBox box = new JCheckBox();

			public Component getListCellRendererComponent(JList<?> list, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				box.setText(String.valueOf(value));
				box.setSelected(index >= 0 && flags()[index]);
				box.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
				box.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
				box.setFont(list.getFont());
				box.setEnabled(list.isEnabled());
				return box;
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int index = locationToIndex(e.getPoint());
				if (isEnabled() && index != -1 && getCellBounds(index, index).contains(e.getPoint())) {
					setChecked(index, !flags()[index]);
				}
			}
		});
	}

	// one flag per row of the current model, even if the model grew or shrank since setModel
	private boolean[] flags() {
		if (checked.length != getModel().getSize()) {
			checked = Arrays.copyOf(checked, getModel().getSize());
		}
		return checked;
	}

	// the model already shown keeps its ticks; another model starts unticked
	public void setModel(ListModel<Object> model) {
		if (model != getModel()) {
			checked = new boolean[model.getSize()];
		}
		super.setModel(model);
	}

	public boolean[] getChecked() {
		return flags().clone();
	}

	public void setChecked(boolean value) {
		Arrays.fill(flags(), value);
		fireCheckListChanged(checked.length == 0 ? -1 : 0, checked.length - 1);
	}

	public void setChecked(int index, boolean value) {
		flags()[index] = value;
		fireCheckListChanged(index, index);
	}

	public void addCheckListListener(CheckListListener listener) {
		listenerList.add(CheckListListener.class, listener);
	}

	private void fireCheckListChanged(int index, int secondIndex) {
		for (CheckListListener listener : listenerList.getListeners(CheckListListener.class)) {
			listener.checkListChanged(this, index, secondIndex);
		}
		repaint();
	}
}
