/*
 * Checks the rations and pace menus of the travel card: clicking each radio button must store its
 * value and log a journal line built from the enum name. It also checks that reopening a menu
 * selects the stored value, not the button that was clicked last.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.button;
import static eu.zalvetia.trail.app.GameDriver.click;
import static eu.zalvetia.trail.app.GameDriver.find;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.journal;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static eu.zalvetia.trail.app.GameDriver.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.enums.Pace;
import eu.zalvetia.trail.entitys.enums.Ration;
import eu.zalvetia.trail.gfx.gui.cards.TravelCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.PaceCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.RationsCard;

import java.awt.Container;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;

class RationsPaceTest {

	/**
	 * Button texts in the order of Ration.values(), so texts[i] in chooseEach selects values[i].
	 */
	private static final String[] RATIONS = { "Volle Rationen", "Halbe Rationen", "Magere Rationen" };
	/**
	 * Texts in the order of Pace.values(); index 0 is Fast, as the check at the end of the test
	 * relies on.
	 */
	private static final String[] PACES = { "M\u00f6rderische Geschwindigkeit", "Normale Geschwindigkeit", "Langsame Geschwindigkeit" };

	/** Clicks each radio button of the card and checks the value set and the journal line. */
	private static void chooseEach(String menu, Class<? extends Container> card, String[] texts, Enum<?>[] values,
			Callable<Enum<?>> current, String logged) throws Exception {
		// The menu button of the travel card opens the sub card once; all its radio buttons are
		// then clicked in turn.
		click(TravelCard.class, menu);
		for (int i = 0; i < values.length; i++) {
			click(card, texts[i]);
			assertEquals(values[i], onEdt(current));
			// E.g. for Ration.Full the journal must contain "Rationen auf Full gesetzt.".
			assertTrue(journal().contains(logged + values[i].name() + " gesetzt."));
		}
	}

	@Test
	void eachButtonSetsAndLogsItsValueAndTheCardsShowTheCurrentOne() throws Exception {
		Trail trail = game();
		GameStatus status = trail.getStatus();
		run(trail::continueTraveling);

		chooseEach("Rations", RationsCard.class, RATIONS, Ration.values(), status::getCurrRations, "Rationen auf ");
		chooseEach("Pace", PaceCard.class, PACES, Pace.values(), status::getCurrPace, "Geschwindigkeit auf ");

		// The last clicks left Low and Slow selected; setting Mid and Fast directly shows whether
		// the cards read the stored value when they open.
		run(() -> {
			status.setCurrRations(Ration.Mid);
			status.setCurrPace(Pace.Fast);
		});
		click(TravelCard.class, "Rations");
		assertTrue(onEdt(() -> button(find(RationsCard.class), RATIONS[1]).isSelected()));
		click(TravelCard.class, "Pace");
		assertTrue(onEdt(() -> button(find(PaceCard.class), PACES[0]).isSelected()));
	}

}
