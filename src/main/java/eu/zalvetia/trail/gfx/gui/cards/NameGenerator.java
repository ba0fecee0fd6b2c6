package eu.zalvetia.trail.gfx.gui.cards;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Builds German-sounding crew and town names from syllables. One instance hands out every crew
 * name at most once.
 */
public class NameGenerator
{
	private static final String[] namePrefix = { "Kor", "Fen", "Hol", "Mira", "Al", "Ger", "Hil", "Lud", "Wal", "Ing", "Rag", "Ot", "Wen", "Bal" };
	private static final String[] nameSuffix = { "bin", "ja", "da", "bert", "mut", "hild", "rich", "win", "trud", "wig", "bell", "lerbusch" };

	private static final String[] townPrefix = { "Kreuz", "Eichen", "Linden", "Stein", "Wolfs", "Birken", "Roten", "M\u00fchl", "Falken", "Tannen", "Hagel", "Dornen" };
	private static final String[] townSuffix = { "dorf", "burg", "hausen", "feld", "berg", "bach", "heim", "au", "stadt", "br\u00fcck", "furt", "grund" };

	private static Random rnd = new Random();

	private List<String> freeNames;

	public NameGenerator()
	{
		freeNames = new ArrayList<String>();
		for(String p : namePrefix)
			for(String s : nameSuffix)
				freeNames.add(p + s);
		// Shuffled once, so taking from the end gives a random order without repeats.
		Collections.shuffle(freeNames, rnd);
	}

	/**
	 * Returns a crew name that this instance has not given before.
	 */
	public String getName()
	{
		// Removing from the end is cheap. The 14 prefixes times 12 suffixes give 168 entries,
		// after which remove throws IndexOutOfBoundsException.
		return freeNames.remove(freeNames.size() - 1);
	}

	public static String getRndTownName()
	{
		// Each part is drawn on its own, so town names can repeat.
		return townPrefix[rnd.nextInt(townPrefix.length)] + townSuffix[rnd.nextInt(townSuffix.length)];
	}
}
