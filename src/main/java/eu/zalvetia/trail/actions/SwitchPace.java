/*
 * Listener that stores one Pace and, on each action, writes it into the shared game status, then
 * records the change as a German journal entry.
 */
package eu.zalvetia.trail.actions;

import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.enums.Pace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * action class to set pace at the Trail.gameStatus object
 *
 */
public class SwitchPace implements ActionListener {

	private Pace paceToBeSet;
	
	public SwitchPace (Pace p){
		this.paceToBeSet = p;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {
		Trail.getInst().getStatus().setCurrPace(paceToBeSet);
		Trail.getInst().createJournalEntry("Geschwindigkeit auf " + paceToBeSet.name() + " gesetzt.", false);
	}

}
