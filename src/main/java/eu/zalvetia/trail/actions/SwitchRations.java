/*
 * Listener that stores one Ration and, on each action, sets it as the current rations in the
 * shared game status, then logs a German journal entry naming it.
 */
package eu.zalvetia.trail.actions;

import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.enums.Ration;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SwitchRations implements ActionListener {

	private Ration rationToBeSet;
	
	public SwitchRations (Ration r){
		this.rationToBeSet = r;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {
		Trail.getInst().getStatus().setCurrRations(rationToBeSet);
		Trail.getInst().createJournalEntry("Rationen auf " + rationToBeSet.name() + " gesetzt.", false);
	}

}
