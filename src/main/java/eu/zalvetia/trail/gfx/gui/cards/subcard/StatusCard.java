/*
 * Card summing up the party in three titled panels: crew names with health, the vehicle, and items
 * showing money. createComponents builds the panels and puts crew and vehicle side by side in a
 * two-column grid, with items spanning the row below. updateOnShow reads the game status once and
 * rewrites every label from it. It needs crew entries at indices 0 to 3; fewer members, or a null
 * vehicle, would make it throw.
 */
package eu.zalvetia.trail.gfx.gui.cards.subcard;

import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.Crew;
import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.gfx.gui.cards.GuiCard;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class StatusCard extends GuiCard {

	private static final long serialVersionUID = 1L;

	private JPanel	vehiclePanel, crewPanel, itemPanel;
	private JLabel	crew1Label, crew2Label, crew3Label, crew4Label;
	private JLabel	crew1StatusLabel, crew2StatusLabel, crew3StatusLabel, crew4StatusLabel;
	private JLabel	moneyLabel;
	private JLabel	vehicleLabel;

	@Override
	protected void createCard() {
		setLayout(new MigLayout("wrap 2"));
		
		createComponents();
	}
	
	private void createComponents() {
		createVehicle();
		createCrew();
		createItem();
		
		// Crew and vehicle share the first row, each set to half the card height.
		add(crewPanel, "w 100%, h 50%");
		add(vehiclePanel, "w 100%, h 50%");
		// span 2 lets the item panel cover both columns of the second row.
		add(itemPanel, "span 2, w 100%, h 50%");
	}
	
	private void createItem() {
		itemPanel = new JPanel(new MigLayout());
		itemPanel.setBorder(BorderFactory.createTitledBorder("Items"));
		moneyLabel = new JLabel();
		itemPanel.add(moneyLabel);
	}

	private void createCrew() {
		// wrap 2 pairs each name with its status on one row, so the labels must be added in name,
		// status order.
		crewPanel = new JPanel(new MigLayout("wrap 2"));
		crewPanel.setBorder(BorderFactory.createTitledBorder("Mannschaft"));
		crew1Label = new JLabel();
		crew2Label = new JLabel();
		crew3Label = new JLabel();
		crew4Label = new JLabel();

		crew1StatusLabel = new JLabel();
		crew2StatusLabel = new JLabel();
		crew3StatusLabel = new JLabel();
		crew4StatusLabel = new JLabel();
		
		crewPanel.add(crew1Label);
		crewPanel.add(crew1StatusLabel);
		crewPanel.add(crew2Label);
		crewPanel.add(crew2StatusLabel);
		crewPanel.add(crew3Label);
		crewPanel.add(crew3StatusLabel);
		crewPanel.add(crew4Label);
		crewPanel.add(crew4StatusLabel);
	}

	private void createVehicle() {
		vehiclePanel = new JPanel(new MigLayout());
		vehiclePanel.setBorder(BorderFactory.createTitledBorder("Fahrzeug"));
		vehicleLabel = new JLabel();
		vehiclePanel.add(vehicleLabel);
	}

	@Override
	public void updateOnShow() {
		GameStatus gs = Trail.getInst().getStatus();
		crew1Label.setText(gs.getCrewNr(0).getName());
		crew2Label.setText(gs.getCrewNr(1).getName());
		crew3Label.setText(gs.getCrewNr(2).getName());
		crew4Label.setText(gs.getCrewNr(3).getName());
		
		crew1StatusLabel.setText(getHealthText(gs, 0));
		crew2StatusLabel.setText(getHealthText(gs, 1));
		crew3StatusLabel.setText(getHealthText(gs, 2));
		crew4StatusLabel.setText(getHealthText(gs, 3));
		
		moneyLabel.setText("Geld: " + gs.getMoney());
		// Shown as "name: health", for example a vehicle named Cart with health 80 reads "Cart:
		// 80".
		vehicleLabel.setText(gs.getVehicle().getName() + ": " + gs.getVehicle().getHealth());
	}

	/**
	 * Dead members get a fixed text instead of a number; a living member with health 75 gets "75".
	 */
	private String getHealthText(GameStatus gs, int crewIndex) {
		String txt;
		Crew c = gs.getCrewNr(crewIndex);
		if(c.isDead()) {
			txt = "Purged from the realms of the living.";
		} else {
			txt = String.valueOf(c.getHealth());
		}
		return txt;
	}
}
