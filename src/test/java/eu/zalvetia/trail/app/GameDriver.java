package eu.zalvetia.trail.app;

import eu.zalvetia.trail.gfx.gui.cards.TravelCard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

/**
 * Drives the game that Trail.getInst() starts, on the event thread, so the Swing timer loop and
 * the test never race.
 */
class GameDriver {

	/**
	 * Runs the call on the event thread and waits. Exceptions from the call are rethrown here
	 * unwrapped, while errors such as failed assertions leave invokeAndWait wrapped in
	 * InvocationTargetException.
	 */
	static <T> T onEdt(Callable<T> call) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> error = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(call.call());
			} catch (Exception e) {
				error.set(e);
			}
		});
		if (error.get() != null) {
			throw error.get();
		}
		return result.get();
	}

	static void run(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static Trail game() throws Exception {
		// Fetched on the event thread, like every other access to the game.
		return onEdt(Trail::getInst);
	}

	/**
	 * Found by its title; null when no such frame exists.
	 */
	static Frame window() {
		for (Frame f : Frame.getFrames()) {
			if ("Kreuzweg Ost".equals(f.getTitle())) {
				return f;
			}
		}
		return null;
	}

	/** The first component of the given type in the window. */
	static <T extends Component> T find(Class<T> type) {
		return find(window(), type);
	}

	static <T extends Component> T find(Container root, Class<T> type) {
		// Depth first, and the first match wins, hidden components included.
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T found = find((Container) c, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static AbstractButton button(Container root, String text) {
		for (Component c : root.getComponents()) {
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
				return (AbstractButton) c;
			}
			if (c instanceof Container) {
				AbstractButton found = button((Container) c, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Clicks a button of the card of the given type, as a player does. */
	static void click(Class<? extends Container> card, String text) throws Exception {
		// Throws NullPointerException when the card or a button with exactly this text is missing.
		run(() -> button(find(card), text).doClick());
	}

	/** One loop step that is a day step: the last travel step is set back first. */
	static void dayTick() throws Exception {
		run(() -> {
			// Setting the last travel step to zero makes this loop step a day step.
			Trail.getInst().getStatus().setLastTravelStep(0);
			Trail.getInst().gameLogic();
		});
	}

	/** One loop step that is no day step; returns the distance it travelled. Call on the EDT. */
	static float step() {
		Trail trail = Trail.getInst();
		float before = trail.getStatus().getDistanceTraveled();
		// Set to now, so this counts as a travel step and not a day step.
		trail.getStatus().setLastTravelStep(System.currentTimeMillis());
		trail.gameLogic();
		return trail.getStatus().getDistanceTraveled() - before;
	}

	/** Whether a label with exactly this text is showing. */
	static boolean shows(String text) throws Exception {
		return onEdt(() -> shows(window(), text));
	}

	private static boolean shows(Container root, String text) {
		for (Component c : root.getComponents()) {
			// Only showing labels count, so text on hidden cards is ignored.
			if ((c instanceof JLabel && c.isShowing() && text.equals(((JLabel) c).getText()))
					|| (c instanceof Container && shows((Container) c, text))) {
				return true;
			}
		}
		return false;
	}

	/** Sets a private field that the game offers no setter for (weather and fog). */
	static void set(Object target, String name, Object value) {
		try {
			// getDeclaredField looks only at the target's own class, not its superclasses.
			Field f = target.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(target, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static String journal() throws Exception {
		return onEdt(() -> {
			// The first text pane inside the travel card is taken to be the journal.
			JTextPane log = find(find(TravelCard.class), JTextPane.class);
			return log.getDocument().getText(0, log.getDocument().getLength());
		});
	}

}
