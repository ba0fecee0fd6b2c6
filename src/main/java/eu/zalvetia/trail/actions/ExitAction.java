/*
 * Listener that ends the whole JVM with exit status zero on any action.
 */
package eu.zalvetia.trail.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ExitAction implements ActionListener {

	@Override
	public void actionPerformed(ActionEvent e) {
		System.exit(0);

	}

}
