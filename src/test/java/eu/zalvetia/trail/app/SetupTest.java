/*
 * Checks the setup screen: switching to it from the menu already makes a new map and crew, and
 * "Generate!" replaces both again. The new crew has four different names, and the info label lists
 * the profession, the money and every name.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.click;
import static eu.zalvetia.trail.app.GameDriver.find;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.Crew;
import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.gfx.gui.cards.MenuCard;
import eu.zalvetia.trail.gfx.gui.cards.OptionsCard;
import eu.zalvetia.trail.map.Map;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class SetupTest {

	@Test
	void newGameShowsFreshOptionsAndGenerateRollsAgain() throws Exception {
		Trail trail = game();
		GameStatus status = trail.getStatus();
		Map startMap = onEdt(trail::getMap);
		// Map and crew objects are kept to compare identity, since a new game must produce new
		// objects, not just new values.
		List<Crew> startCrew = onEdt(status::getCrew);

		click(MenuCard.class, "Neues Spiel");
		assertTrue(onEdt(() -> find(OptionsCard.class).isVisible()));
		// the switch itself makes a new game and map (updateOnShow)
		Map shownMap = onEdt(trail::getMap);
		List<Crew> shownCrew = onEdt(status::getCrew);
		assertNotSame(startMap, shownMap);
		assertNotSame(startCrew, shownCrew);

		click(OptionsCard.class, "Generate!");
		assertNotSame(shownMap, onEdt(trail::getMap));
		List<Crew> crew = onEdt(status::getCrew);
		assertNotSame(shownCrew, crew);
		Set<String> names = new HashSet<String>();
		for (Crew c : crew) {
			names.add(c.getName());
		}
		// A set keeps only distinct names, so a size of 4 means four members and no name given
		// twice.
		assertEquals(4, names.size());
		// The first JLabel found in the options card is taken as the info text.
		String info = onEdt(() -> find(find(OptionsCard.class), JLabel.class).getText());
		assertTrue(info.contains(status.getProfession().name()) && info.contains("" + status.getMoney()));
		for (String n : names) {
			assertTrue(info.contains(n));
		}
	}

}
