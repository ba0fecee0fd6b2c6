/*
 * Card panel holding a label and a button: createCard builds both under a MigLayout, and
 * updateOnShow replaces the placeholder label text with the description of the travel agent's
 * current waypoint.
 */
package eu.zalvetia.trail.gfx.gui.cards.subcard;

import eu.zalvetia.trail.actions.ContinueTravel;
import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.Waypoint;
import eu.zalvetia.trail.gfx.gui.cards.GuiCard;

import javax.swing.JButton;
import javax.swing.JLabel;

import net.miginfocom.swing.MigLayout;

public class CityCard extends GuiCard {

	private static final long serialVersionUID = 1L;
	
	private JButton travelBut;
	private JLabel nameLabel;

	@Override
	protected void createCard() {
		setLayout(new MigLayout(""));
		createComponents();
	}
	
	private void createComponents() {
		nameLabel	= new JLabel("????");
		travelBut	= new JButton("Weiter reisen");
		// Clicks go to a ContinueTravel listener, so the card itself holds no travel logic.
		travelBut.addActionListener(new ContinueTravel());
		
		add(nameLabel, "wrap");
		add(travelBut);
	}

	@Override
	public void updateOnShow() {
		Waypoint wp = Trail.getInst().getTravelAgent().getCurrentWaypoint();
		// Relies on a current waypoint being set; a null one would throw here.
		nameLabel.setText(wp.getDescription());
	}
}
