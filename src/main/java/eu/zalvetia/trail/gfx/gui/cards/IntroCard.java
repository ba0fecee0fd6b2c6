/*
 * Builds the screen shown between the options and the journey: a wrapped HTML label with the story
 * text and one button. The button's ContinueTravel listener is what moves the game on to
 * travelling, so this card is the only step from setup into the running trail.
 */
package eu.zalvetia.trail.gfx.gui.cards;

import eu.zalvetia.trail.actions.ContinueTravel;

import javax.swing.JButton;
import javax.swing.JLabel;

import net.miginfocom.swing.MigLayout;

/**
 * Short story text before the journey; its button starts travelling.
 */
public class IntroCard extends GuiCard
{
	private static final long serialVersionUID = 1L;

	@Override
	protected void createCard()
	{
		// With "wrap 1" every added component gets its own row, so the label and the button stack
		// in the order they are added.
		this.setLayout(new MigLayout("wrap 1, center"));

		// The fixed body width of 400px makes Swing's HTML renderer wrap the paragraphs instead of
		// widening the card.
		JLabel introLabel = new JLabel("<html><body style='width: 400px'>"
				+ "<h1>Kreuzweg Ost</h1>"
				+ "<p>Mai 1947. Eure Mannschaft hat den alten Panzer fahrbereit gemacht, die Vorr\u00e4te sind verladen.</p><br>"
				+ "<p>Der Weg nach Osten f\u00fchrt durch Wald, Berge, Schnee und W\u00fcste. Teilt das Essen gut ein, "
				+ "w\u00e4hlt die Geschwindigkeit mit Bedacht und rastet, wenn die Mannschaft es braucht.</p>"
				+ "</body></html>");

		JButton startBut = new JButton("Aufbrechen");
		startBut.addActionListener(new ContinueTravel());

		this.add(introLabel, "center, gaptop 100, gapbottom 30");
		this.add(startBut, "center, w 200px");
	}
}
