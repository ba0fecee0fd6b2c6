/*
 * Card for choosing ration size with three radio buttons in one group. Each button's SwitchRations
 * listener carries a fixed Ration value. updateOnShow reads the current rations from the game
 * status and marks the matching button, so the card matches the game state.
 */
package eu.zalvetia.trail.gfx.gui.cards.subcard;

import eu.zalvetia.trail.actions.SwitchRations;
import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.enums.Ration;
import eu.zalvetia.trail.gfx.gui.cards.GuiCard;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import net.miginfocom.swing.MigLayout;

public class RationsCard extends GuiCard {

	private static final long serialVersionUID = 1L;
	
	private JLabel infoLabel;
	private JRadioButton fullRationsRB;
	private JRadioButton midRationsRB;
	private JRadioButton lowRationsRB;

	@Override
	protected void createCard() {
		setLayout(new MigLayout("wrap 1"));
		setBorder(BorderFactory.createTitledBorder("Rationen"));
		createComponents();
	}

	private void createComponents() {
		infoLabel = new JLabel("Legt die Rationen f\u00fcr eure Mannschaft fest.");
		// Grouping makes the three choices exclusive; none is selected at creation.
		ButtonGroup bg = new ButtonGroup();
		fullRationsRB	= new JRadioButton("Volle Rationen", false);
		midRationsRB	= new JRadioButton("Halbe Rationen", false);
		lowRationsRB	= new JRadioButton("Magere Rationen", false);
		bg.add(fullRationsRB);
		bg.add(midRationsRB);
		bg.add(lowRationsRB);
		fullRationsRB.addActionListener(new SwitchRations(Ration.Full));
		midRationsRB.addActionListener(new SwitchRations(Ration.Mid));
		lowRationsRB.addActionListener(new SwitchRations(Ration.Low));

		add(infoLabel, "center");
		add(fullRationsRB);
		add(midRationsRB);
		add(lowRationsRB);
	}

	@Override
	public void updateOnShow() {
		Ration ration = Trail.getInst().getStatus().getCurrRations();
		switch(ration) {
			case Full:
				// Selecting in code fires no action event, so showing the card does not resend the
				// ration choice; already selected buttons are left alone.
				if(!fullRationsRB.isSelected()) {fullRationsRB.setSelected(true);}
				break;
			case Mid:
				if(!midRationsRB.isSelected()) {midRationsRB.setSelected(true);}
				break;
			case Low:
				if(!lowRationsRB.isSelected()) {lowRationsRB.setSelected(true);}
				break;
			default:
				// An unlisted Ration is only printed to stdout and the buttons keep their state; a
				// null ration throws at the switch.
				System.out.println("Achtung: Ration <" + ration + "> ist nicht bekannt!!!!");
		}
		
	}
}
