/*
 * Button listener that passes every click on to the shared Trail instance's continueTraveling
 * method.
 */
package eu.zalvetia.trail.actions;

import eu.zalvetia.trail.app.Trail;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ContinueTravel implements ActionListener {

	@Override
	public void actionPerformed(ActionEvent e) {
				Trail.getInst().continueTraveling();

	}

}
