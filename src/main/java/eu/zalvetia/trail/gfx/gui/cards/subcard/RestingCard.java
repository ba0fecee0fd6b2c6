/*
 * Card where the player types a count into a text field and presses a button. The anonymous
 * listener parses the field and passes the number to Trail's startResting.
 */
package eu.zalvetia.trail.gfx.gui.cards.subcard;

import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.gfx.gui.cards.GuiCard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

public class RestingCard extends GuiCard {

	private static final long serialVersionUID = 1L;
	
	private JLabel restLabel;
	private JTextField inputTF;
	private JButton submitBut;

	@Override
	protected void createCard() {
		setLayout(new MigLayout("wrap 2"));
		setBorder(BorderFactory.createTitledBorder("Ausruhen"));
		createComponents();
	}
	
	private void createComponents() {
		restLabel = new JLabel("Anz");
		inputTF		= new JTextField(2);
		submitBut	= new JButton("Rasten");
		submitBut.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// Defaults to 0, so blank or non-numeric text still calls startResting, with 0.
				int restCount = 0;
				try {
					// trim lets " 3 " parse as 3; negative numbers such as "-2" also parse and go
					// through unchanged.
					restCount = Integer.parseInt(inputTF.getText().trim());
				} catch (Exception e) {
					System.out.println(e.getMessage() + " -> mit der \"Zahl\" konnte ich nichts anfangen.");
				}
				Trail.getInst().startResting(restCount);
			}
		});
		
		add(restLabel);
		add(inputTF);
		// Under wrap 2 the label and field fill the first row; skipping one cell puts the button
		// in the second column, below the field.
		add(submitBut, "skip 1");
	}

	@Override
	public void render() {
	}
}
