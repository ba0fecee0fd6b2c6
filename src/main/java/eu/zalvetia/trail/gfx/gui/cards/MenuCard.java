/*
 * Builds the first screen: a large bold title and two buttons stacked in one centred column, one
 * switching to the options card and one leaving the program.
 */
package eu.zalvetia.trail.gfx.gui.cards;

import eu.zalvetia.trail.actions.ExitAction;
import eu.zalvetia.trail.actions.SwitchCard;
import eu.zalvetia.trail.entitys.enums.GuiElement;

import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JLabel;

import net.miginfocom.swing.MigLayout;

/**
 * First screen: the title, a new game and exit.
 */
public class MenuCard extends GuiCard
{
	private static final long serialVersionUID = 1L;

	@Override
	protected void createCard()
	{
		this.setLayout(new MigLayout("wrap 1, center"));

		JLabel titleLabel = new JLabel("Kreuzweg Ost");
		// deriveFont keeps the label's own font family and only changes style and size to bold 36
		// points.
		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, 36f));

		JButton newGameBut = new JButton("Neues Spiel");
		JButton exitBut = new JButton("Exit");

		// The new game button goes to the Options card rather than starting a game directly.
		newGameBut.addActionListener(new SwitchCard(GuiElement.Options));
		exitBut.addActionListener(new ExitAction());

		this.add(titleLabel, "center, gaptop 200, gapbottom 50");
		this.add(newGameBut, "center, w 200px");
		this.add(exitBut, "center, w 200px");
	}
}
