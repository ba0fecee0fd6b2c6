/*
 * Card for choosing the travel pace with three radio buttons. Each button carries a SwitchPace
 * listener bound to its own Pace value, so a click sends that value out. updateOnShow works the
 * other way, reading the current pace from the game status and selecting the matching button.
 */
package eu.zalvetia.trail.gfx.gui.cards.subcard;

import eu.zalvetia.trail.actions.SwitchPace;
import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.enums.Pace;
import eu.zalvetia.trail.gfx.gui.cards.GuiCard;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import net.miginfocom.swing.MigLayout;

public class PaceCard extends GuiCard {

	private static final long serialVersionUID = 1L;
	
	private JLabel infoLabel;
	private JRadioButton fastSpeedRB;
	private JRadioButton normalSpeedRB;
	private JRadioButton slowSpeedRB;

	@Override
	protected void createCard() {
		setLayout(new MigLayout("wrap 1"));
		setBorder(BorderFactory.createTitledBorder("Geschwindigkeit"));
		createComponents();
	}

	private void createComponents() {
		infoLabel = new JLabel("Legt die Geschwindigkeit der Reise f\u00fcr eure Mannschaft fest.");
		// The group keeps at most one of the three buttons selected.
		ButtonGroup bg = new ButtonGroup();
		// All three start unselected until updateOnShow picks one.
		fastSpeedRB		= new JRadioButton("M\u00f6rderische Geschwindigkeit", false);
		normalSpeedRB	= new JRadioButton("Normale Geschwindigkeit", false);
		slowSpeedRB		= new JRadioButton("Langsame Geschwindigkeit", false);
		bg.add(fastSpeedRB);
		bg.add(normalSpeedRB);
		bg.add(slowSpeedRB);
		fastSpeedRB.addActionListener(new SwitchPace(Pace.Fast));
		normalSpeedRB.addActionListener(new SwitchPace(Pace.Normal));
		slowSpeedRB.addActionListener(new SwitchPace(Pace.Slow));

		add(infoLabel, "center");
		add(fastSpeedRB);
		add(normalSpeedRB);
		add(slowSpeedRB);
	}

	@Override
	public void updateOnShow() {
		Pace pace = Trail.getInst().getStatus().getCurrPace();
		switch(pace) {
			case Fast:
				// setSelected does not fire action listeners, so this sync never sends a
				// SwitchPace back. The isSelected check skips buttons that are already selected.
				if(!fastSpeedRB.isSelected()) {fastSpeedRB.setSelected(true);}
				break;
			case Normal:
				if(!normalSpeedRB.isSelected()) {normalSpeedRB.setSelected(true);}
				break;
			case Slow:
				if(!slowSpeedRB.isSelected()) {slowSpeedRB.setSelected(true);}
				break;
			default:
				// A Pace value not listed here is only logged, and the old selection stays. A null
				// pace would already throw at the switch.
				System.out.println("Achtung: Pace <" + pace + "> ist nicht bekannt!!!!");
		}
		
	}	
}
